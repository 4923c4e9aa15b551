// Stand-in for a Mobile Ads configuration part (actions.ActionIconStyle) handed to ActionItemData.
package actions;

public final class ActionIconStyle {
}
