/*
 * Plain holder whose fields are null until set; the order of item gives the order of the options.
 * It is Serializable so that a QuestionModel holding it can be serialized as a whole.
 */
package org.lannerel.android.School.module.self_test.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The text of a question (HTML shown in a web view) and its options.
 */
public class QuestionDescModel implements Serializable {

    private String content;
    /**
     * One single-key object for each option, letter to text, e.g. {"A":"3"}.
     */
    private List<Map<String, String>> item;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Map<String, String>> getItem() {
        return item;
    }

    public void setItem(List<Map<String, String>> item) {
        this.item = item;
    }
}
