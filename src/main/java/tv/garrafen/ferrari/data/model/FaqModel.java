/*
 * FAQ entries that Gson fills from id, question and answer, with static helpers that load every
 * stored row or empty the table.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * A question and its answer, from the server.
 */
public class FaqModel extends BaseModel {
    @SerializedName("id")
    private int id;

    @SerializedName("answer")
    private String answer;

    @SerializedName("question")
    private String question;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /** Every stored FAQ; an empty list when none is stored. */
    public static List<FaqModel> getAll() {
        // Reads every row synchronously on the calling thread, with no ORDER BY, so the order is
        // whatever the query returns.
        return SQLite.select().from(FaqModel.class).queryList();
    }

    public static void deleteAll() {
        // Removes every stored FAQ at once, with no filter by id.
        Delete.table(FaqModel.class);
    }
}
