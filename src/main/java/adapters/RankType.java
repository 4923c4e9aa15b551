package adapters;

/** The score a leaderboard shows; PlayerListAdapter picks the column by ordinal. */
public enum RankType {
    /**
     * Declaration order sets each ordinal the adapter reads, so reordering these swaps the
     * columns.
     */
    CUP,
    STAR,
    COIN
}
