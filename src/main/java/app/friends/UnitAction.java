/*
 * A no-argument function whose invoke returns Unit and does nothing else. The constructor ignores
 * kind, so the four shared instances behave identically.
 */
package app.friends;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitAction extends Lambda implements Function0 {

  public static final UnitAction ZERO = new UnitAction(0);
  public static final UnitAction ONE = new UnitAction(1);
  public static final UnitAction TWO = new UnitAction(2);
  public static final UnitAction THREE = new UnitAction(3);

  public UnitAction(int kind) {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

}
