// Stand-in for a Mobile Ads configuration part (actions.ActionLabelStyle) handed to ActionItemData.
package actions;

public final class ActionLabelStyle {
}
