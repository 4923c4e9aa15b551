// Stand-in for a Mobile Ads dependency factory (widget.ActionItemBinding): holds the providers and
// parts that an ActionItemData is built from.
package widget;

public final class ActionItemBinding {
    public final Object dataSource;
    public final Object iconSource;
    public final Object labelSource;
    public final Object stateSource;
    public final Object iconStyle;
    public final Object labelStyle;
    public final Object extras;

    public ActionItemBinding(Object dataSource, Object iconSource, Object labelSource, Object stateSource, Object iconStyle, Object labelStyle, Object extras) {
        this.dataSource = dataSource;
        this.iconSource = iconSource;
        this.labelSource = labelSource;
        this.stateSource = stateSource;
        this.iconStyle = iconStyle;
        this.labelStyle = labelStyle;
        this.extras = extras;
    }
}
