/*
 * Data for one entry in the level list.
 */
package quiz.ui;

public final class LevelInfo {
    public final String name;
    public final String status;
    public final Integer unlocked;
    public final Integer background;
    public Integer savedLevel;
    public final Integer secondaryBackground;
    public final Integer tertiaryBackground;
    public Integer index;
    public Integer score;

    /**
     * Sets status to one fixed label and leaves index, score and savedLevel null; LevelAdapter
     * then shows the status without a score.
     */
    public LevelInfo(String name, Integer unlocked, Integer background, Integer secondaryBackground, Integer tertiaryBackground) {
        this.name = name;
        status = "Level Terkunci";
        this.unlocked = unlocked;
        this.background = background;
        this.secondaryBackground = secondaryBackground;
        this.tertiaryBackground = tertiaryBackground;
    }

    /**
     * Sets status to the other fixed label and fills every field, including the score that
     * LevelAdapter appends when it is above zero.
     */
    public LevelInfo(String name, Integer index, Integer score, Integer unlocked, Integer background,
            Integer savedLevel, Integer secondaryBackground, Integer tertiaryBackground) {
        this.name = name;
        status = "Level Terbuka";
        this.unlocked = unlocked;
        this.index = index;
        this.score = score;
        this.background = background;
        this.savedLevel = savedLevel;
        this.secondaryBackground = secondaryBackground;
        this.tertiaryBackground = tertiaryBackground;
    }
}
