/*
 * Keeps one shared instance, created when the class loads, holding a map from string keys to
 * AnswerStateModel values.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.HashMap;
import java.util.Map;

public class AnswerState {

    private static final AnswerState ourInstance = new AnswerState();

    /**
     * Public and replaceable through setModel, so a caller still holding the old map will not see
     * the new one.
     */
    public Map<String, AnswerStateModel> model = new HashMap<>();

    private AnswerState() {
    }

    public static AnswerState getInstance() {
        return ourInstance;
    }

    public Map<String, AnswerStateModel> getModel() {
        return model;
    }

    public void setModel(Map<String, AnswerStateModel> model) {
        this.model = model;
    }
}
