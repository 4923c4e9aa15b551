// Stand-in for Play Core's ReviewInfo (review.ReviewToken): what a review request hands to the flow.
package review;

public abstract class ReviewToken {
}
