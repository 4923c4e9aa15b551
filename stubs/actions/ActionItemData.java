// Stand-in for a Mobile Ads configuration (actions.ActionItemData) built from its providers and parts.
package actions;

import options.ActionOptions;
import sources.ValueSource;

public final class ActionItemData {
    public final ValueSource dataSource;
    public final ValueSource iconSource;
    public final ValueSource labelSource;
    public final ValueSource stateSource;
    public final ActionIconStyle iconStyle;
    public final ActionLabelStyle labelStyle;
    public final ActionOptions extras;

    public ActionItemData(ValueSource dataSource, ValueSource iconSource, ValueSource labelSource, ValueSource stateSource, ActionIconStyle iconStyle, ActionLabelStyle labelStyle, ActionOptions extras) {
        this.dataSource = dataSource;
        this.iconSource = iconSource;
        this.labelSource = labelSource;
        this.stateSource = stateSource;
        this.iconStyle = iconStyle;
        this.labelStyle = labelStyle;
        this.extras = extras;
    }
}
