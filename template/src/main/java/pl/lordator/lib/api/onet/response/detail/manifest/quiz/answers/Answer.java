/*
 * One quiz answer, made of its uuid and its answer data.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Answer {

    private String uuid;

    private AnswerData data;
}
