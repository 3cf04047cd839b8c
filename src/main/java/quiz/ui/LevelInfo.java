package quiz.ui;

public final class LevelInfo {
    public final String name;
    public final String status;
    public final Integer number;
    public final Integer stars;
    public Integer bestScore;
    public final Integer correctAnswers;
    public final Integer totalAnswers;
    public Integer requiredScore;
    public Integer unlockedCount;

    public LevelInfo(String name, Integer number, Integer stars, Integer correctAnswers, Integer totalAnswers) {
        this.name = name;
        status = "Level Terkunci";
        this.number = number;
        this.stars = stars;
        this.correctAnswers = correctAnswers;
        this.totalAnswers = totalAnswers;
    }

    public LevelInfo(String name, Integer requiredScore, Integer unlockedCount, Integer number, Integer stars,
            Integer bestScore, Integer correctAnswers, Integer totalAnswers) {
        this.name = name;
        status = "Level Terbuka";
        this.number = number;
        this.requiredScore = requiredScore;
        this.unlockedCount = unlockedCount;
        this.stars = stars;
        this.bestScore = bestScore;
        this.correctAnswers = correctAnswers;
        this.totalAnswers = totalAnswers;
    }
}
