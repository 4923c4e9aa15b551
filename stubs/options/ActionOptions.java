// Stand-in for a Mobile Ads configuration part (options.ActionOptions) handed to ActionItemData.
package options;

public final class ActionOptions {
}
