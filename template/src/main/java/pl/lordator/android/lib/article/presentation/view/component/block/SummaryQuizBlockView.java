/*
 * Shows the closing block of a quiz: while the quiz is running, how many questions are left, and
 * once every question has been answered, the score plus a result caption, text and an optional
 * image or embedded HTML. The per-quiz state is looked up in the model's answer-state map under
 * the article URL, so that entry must exist before render or updateSummary runs. render sets the
 * starting count, and each later updateSummary either lowers the count or switches to the finished
 * view. Embedded HTML is fetched through an optional use case and written into the WebView by the
 * inner subscriber.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.imagepipeline.common.ResizeOptions;
import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import rx.Subscriber;

public class SummaryQuizBlockView extends FrameLayout implements BlockView<AnswerBlockModel>, QuizSummary {

    /**
     * Encoding and MIME type handed to loadDataWithBaseURL when HtmlSubscriber receives the embed
     * HTML.
     */
    private static final String UTF_8 = "UTF-8";
    private static final String MIME_TYPE = "text/html; charset=UTF-8";

    @NonNull
    private LabelTextView summaryText;
    @NonNull
    private LabelTextView title;
    @NonNull
    private LabelTextView summary;

    @NonNull
    private RelativeLayout finalSummary;

    @NonNull
    private MatchDraweeView summaryImageView;
    @NonNull
    private FrameLayout summaryContentView;
    @NonNull
    private WebView embedSummary;

    /**
     * Kept only for getBlockModel; both render and updateSummary work on the model passed to them.
     */
    private AnswerBlockModel blockModel;

    @Nullable
    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    public SummaryQuizBlockView(@NonNull Context context) {
        this(context, null);
    }

    public SummaryQuizBlockView(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryQuizBlockView(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated before initUI, because all of its findViewById lookups
        // depend on it.
        FrameLayout.inflate(context, R.layout.view_summary_quiz, this);
        initUI();
    }

    public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    private void initUI() {
        // The names are crossed over: summaryText holds R.id.summary (the count or score line),
        // and summary holds R.id.description (the answer text).
        summaryText = (LabelTextView) findViewById(R.id.summary);
        title = (LabelTextView) findViewById(R.id.title);
        summary = (LabelTextView) findViewById(R.id.description);
        finalSummary = (RelativeLayout) findViewById(R.id.fialSummary);
        summaryContentView = (FrameLayout) findViewById(R.id.contentView);
        summaryImageView = (MatchDraweeView) findViewById(R.id.summaryImage);
        embedSummary = (WebView) findViewById(R.id.embedWebview);
    }

    @Override
    public AnswerBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(final AnswerBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull AnswerBlockModel model) {
        String questionsAmount = getContext().getResources().getString(R.string.quiz_summary);
        // Reads the total from the map entry for the article URL; if that entry is missing, this
        // dereference throws. With 10 questions, the quiz_summary format receives 10.
        int maxQuestionAmount = model.getAnswerState().getModel().get(model.getArticleUrl()).questionsAmount;
        summaryText.setText(String.format(questionsAmount, maxQuestionAmount));
    }

    @Override
    public void updateSummary(AnswerBlockModel blockModel) {
        // Compares clicks with the question count. For example, with 10 questions and 3 clicks the
        // first branch shows 7 left; at 10 clicks the else branch shows proper answers out of 10
        // and picks the result message.
        if (blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).clicksAmount != blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).getQuestionsAmount()) {
            int questionsAmount = blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).getQuestionsAmount();
            int clicks = blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).clicksAmount;
            String questionsAmountText = getContext().getResources().getString(R.string.quiz_summary);
            summaryText.setText(String.format(questionsAmountText, questionsAmount - clicks));
        } else {
            int rightAnswers = blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).properAnswers;
            int questionsAmount = blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).getQuestionsAmount();
            summaryText.setText(String.format(getResources().getString(R.string.quiz_finish), rightAnswers, questionsAmount));

            AnswerStateModel answerSummary = blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl());
            updateSummaryMessage(blockModel);
        }
    }

    private void updateSummaryMessage(AnswerBlockModel blockModel) {
        // Points quizzes choose the answer whose range contains the number of proper answers;
        // setSummary runs for every match, so if ranges overlap, the last matching answer is what
        // remains shown.
        if (blockModel.isQuizPoints()) {
            for (Answer answer : blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).answers) {
                if (answer.getRange().contains(blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).properAnswers)) {
                    setSummary(answer);
                }
            }
        } else {
            Answer answer = blockModel.getAnswerState().getModel().get(blockModel.getArticleUrl()).getAnswerByBucket();
            if (answer != null) {
                // Only the bucket branch hides the score line; in points mode the score text stays
                // visible above the result.
                summaryText.setVisibility(GONE);
                setSummary(answer);
            }
        }
    }

    private void setSummary(Answer answer) {
        summary.setText(answer.getText());
        title.setText(answer.getCaption());
        finalSummary.setVisibility(VISIBLE);
        // Caption and text are shown even when there is no media; media that is neither an
        // ImageBlock nor an EmbedBlock is ignored.
        if (answer.getMedia() == null) {
            return;
        }
        if (answer.getMedia() instanceof ImageBlock) {
            updateSummaryImage((ImageBlock) answer.getMedia());
        } else if (answer.getMedia() instanceof EmbedBlock) {
            updateSummaryEmbed((EmbedBlock) answer.getMedia());
        }
    }

    private void updateSummaryEmbed(EmbedBlock embedModel) {
        // Settings are applied before the WebView becomes visible and before any HTML can arrive
        // in HtmlSubscriber.onNext.
        UtilView.setWebviewSettings(embedSummary);
        embedSummary.setVisibility(VISIBLE);
        if (getEmbededHtmlUseCase != null) {
            // The two empty strings are passed through unchanged; the resulting HTML is delivered
            // to a new HtmlSubscriber.
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), embedModel.getEmbededDiv(), "", "");
        }
    }

    private void updateSummaryImage(ImageBlock imageModel) {
        // A null image block or an empty URL leaves the image views exactly as they were.
        String imageUrl = imageModel != null ? imageModel.getUrl() : "";
        if (!imageUrl.isEmpty()) {
            ResizeOptions suggestedSize = UtilView.computeMaxImageSize(imageModel, getContext(), summaryImageView);
            // When no size can be computed, the drawee keeps its current layout size and still
            // loads the image.
            if (suggestedSize != null) {
                summaryImageView.layoutSuggestedSize(suggestedSize);
            }
            summaryContentView.setVisibility(VISIBLE);
            summaryImageView.setVisibility(VISIBLE);
            summaryImageView.setImageURI(imageUrl);
        }
    }

    @Override
    public void updateInjections(final ArticleComponent injector) {
        BlockViewHelper.updateInjections(this, injector);
    }

    @Override
    public void destroy() {
        // The WebView is the only resource released here; the other lifecycle callbacks in this
        // class are empty.
        embedSummary.destroy();
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void render() {
        BlockRenderHelper.render(this);
    }

    @Override
    public void resume() {
    }

    @Override
    public void restoreState(@Nullable final Bundle bundle) {
    }

    @Override
    public void saveState(@NonNull final Bundle bundle) {
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }


    /**
     * Only the enclosing view creates it, since the constructor is private. Errors and completion
     * do nothing, so a failed fetch leaves the WebView without content.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(final Throwable e) {

        }

        @Override
        public void onNext(final String embededHtml) {
            // Loads the HTML against a fixed base URL, so relative references inside the embed
            // resolve against it, with about:blank as the history URL.
            embedSummary.loadDataWithBaseURL("https://static.example", embededHtml, MIME_TYPE, UTF_8, "about:blank");
        }
    }
}
