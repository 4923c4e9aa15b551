package app.friends;

import functions.ClickAction;
import runtime.Lambda;
import base.Unit;

/**
 * Every instance just returns Unit; the constructor ignores kind, so the four constants act alike.
 */
public final class UnitAction extends Lambda implements ClickAction {

  public static final UnitAction ZERO = new UnitAction(0);
  public static final UnitAction ONE = new UnitAction(1);
  public static final UnitAction TWO = new UnitAction(2);
  public static final UnitAction THREE = new UnitAction(3);

  public UnitAction(int kind) {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.a;
  }

}
