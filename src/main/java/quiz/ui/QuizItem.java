/*
 * Plain mutable record for one quiz entry: its level, index, texts and x, y coordinates.
 */
package quiz.ui;

public final class QuizItem {
    public int level;
    public int index;
    public String question;
    public String answerText;
    public String explanation;
    public String correctAnswer;
    public String secondQuestion, answer, orientation;
    public int x, y;
}
