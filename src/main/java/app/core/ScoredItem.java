package app.core;

/** An item with a score; a higher score sorts later. */
public final class ScoredItem {
    public final Score score;

    public ScoredItem(double score) {
        this.score = new Score(score);
    }

    public static final class Score {
        public final double value;

        public Score(double value) {
            this.value = value;
        }

        public int compareScore(Score other) {
            return Double.compare(value, other.value);
        }
    }
}
