// Stands in for Lottie's TrimPathContent (shrunk shapes.TrimSegment): whether the trim is hidden,
// and its start and end (percent) and offset (degrees) animations.
package shapes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class TrimSegment {
    public final boolean hidden;
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;

    public TrimSegment(boolean hidden, BaseKeyframeAnimation<?, Float> start, BaseKeyframeAnimation<?, Float> end,
            BaseKeyframeAnimation<?, Float> offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
