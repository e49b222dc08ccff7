/*
 * One quiz question, made of its uuid and its question data.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Questions {

    private String uuid;

    private QuizData data;
}
