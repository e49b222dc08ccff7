/*
 * Renders a quiz question block: render() adds one AnswerView per choice to a RadioGroup. Tapping
 * a choice counts the click in the answer state kept per article URL, turns off every choice,
 * highlights the tapped one, then records points or a bucket and notifies QuizSummary. Points
 * quizzes also reveal an explanation whose media is an image or an embed. Embed HTML is fetched
 * through GetEmbededHtmlUseCase and written into the WebView by HtmlSubscriber. setSummaryListener
 * must be called before any tap, since quizSummary is used without a null check.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.AnswerView;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public class AnswerBlockView extends FrameLayout implements BlockView<AnswerBlockModel> {

    /**
     * Base URL for resolving relative references in the embed HTML passed to loadDataWithBaseURL.
     */
    private static final String BASE_URL = "https://cdn.example";

    /**
     * Sent together with UTF_8 as the MIME type and encoding of that HTML.
     */
    private static final String MIME_TYPE = "text/html; charset=UTF-8";

    private static final String UTF_8 = "UTF-8";

    /**
     * Each child is an AnswerView added by renderAnswer. turnOffClickOnAnswers walks these
     * children.
     */
    @NonNull
    public RadioGroup radioGroup;

    @NonNull
    private LabelTextView answerTitle;

    @NonNull
    private LabelTextView answerDescription;

    @NonNull
    private MatchDraweeView answerImage;

    @NonNull
    private LabelTextView scoreText;

    @NonNull
    public WebView embedWebview;

    @NonNull
    public FrameLayout answerContentView;

    private AnswerBlockModel blockModel;

    @Nullable
    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    private QuizSummary quizSummary;

    public AnswerBlockView(@NonNull Context context) {
        this(context, null);
    }

    public AnswerBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Every id looked up here must exist in the answerblock layout.
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.answerblock, this);
        radioGroup = findViewById(R.id.answerGrupe);
        answerTitle = findViewById(R.id.title);
        answerDescription = findViewById(R.id.description);
        answerImage = findViewById(R.id.answerImage);
        answerContentView = findViewById(R.id.contentView);
        scoreText = findViewById(R.id.score);
        embedWebview = findViewById(R.id.embedWebview);
    }

    /**
     * Applied to the tapped row whether or not it is the proper answer.
     */
    private void changeClikedAnswerColor(View view) {
        view.setBackgroundColor(
                getContext().getResources().getColor(R.color.article_quiz_proper_answer_color));
    }

    /**
     * Fills the caption and text from the explanation. An image is shown only for a non-empty URL.
     * An embed opens the web view. Any other media leaves the content view as it was.
     */
    private void quizPointsExplenation(@NonNull AnswerBlockModel options) {
        answerTitle.setText(options.getExplanation().getCaption());
        answerDescription.setText(options.getExplanation().getText());

        if(options.getExplanation().getMedia() instanceof ImageBlock){
            String imageUrl = ((ImageBlock) options.getExplanation().getMedia()) != null ?
                    ((ImageBlock) options.getExplanation().getMedia()).getUrl() : "";
            if(!TextUtils.isEmpty(imageUrl)){
                answerContentView.setVisibility(VISIBLE);
                answerImage.setVisibility(VISIBLE);
                answerImage.setImageURI(imageUrl);
            }
        }else if(options.getExplanation().getMedia() instanceof EmbedBlock){
            showEmbed((EmbedBlock) options.getExplanation().getMedia());
        }
    }

    /**
     * The lambda captures i, so each row's click handler knows which choice it stands for.
     */
    private void renderAnswer(@NonNull AnswerBlockModel answerBlockModel, int i) {
        LinearLayout answerView = new AnswerView(getContext());
        TextView answerTitle = answerView.findViewById(R.id.answer);
        MatchDraweeView answerImage = answerView.findViewById(R.id.answerImage);
        setAnswerTitle(answerBlockModel, i, answerTitle);
        setAnswerImage((ImageBlock) answerBlockModel.getChoiceList().get(i).getImage(), answerImage);

        answerView.findViewById(R.id.answerView)
                .setOnClickListener(v -> setOnAnswerClikcAction(answerBlockModel, i, v));
        radioGroup.addView(answerView);
    }

    /**
     * A null block or empty URL leaves the image view at its layout visibility.
     */
    private void setAnswerImage(ImageBlock image, MatchDraweeView answerImage) {
        String imageUrl = image != null ? image.getUrl() : "";
        if (!TextUtils.isEmpty(imageUrl)) {
            answerImage.setVisibility(VISIBLE);
            answerImage.setImageURI(imageUrl);
        }
    }

    private void setAnswerTitle(@NonNull AnswerBlockModel options, int i,
                                TextView answerTitle) {
        answerTitle.setText(options.getChoiceList().get(i).getHeading());
    }

    private void setOnAnswerClikcAction(@NonNull AnswerBlockModel answerBlockModel, int i, View v) {
        // Increments clicksAmount in the entry stored under this article's URL. That entry must
        // already exist in the map.
        answerBlockModel.getAnswerState()
                .getModel()
                .get(answerBlockModel.getArticleUrl())
                .setClicksAmount(answerBlockModel.getAnswerState()
                        .getModel()
                        .get(answerBlockModel.getArticleUrl())
                        .getClicksAmount() + 1);

        // Listeners are removed before scoring, so a second tap cannot count a click or award a
        // point twice.
        turnOffClickOnAnswers(v);
        changeClikedAnswerColor(v);
        showAnswerExplenation(answerBlockModel, i);

        // Only exactly 1 point counts as proper. Example: 0 or 2 points take the zero-point
        // branch.
        if (answerBlockModel.isQuizPoints()) {
            updatePoints(answerBlockModel,
                    answerBlockModel.getChoiceList().get(i).getPoints() == 1, v);
        } else {
            updateBucketScore(answerBlockModel, answerBlockModel.getChoiceList().get(i).getBucket());
        }
        quizSummary.updateSummary(answerBlockModel);
    }

    private void showAnswerExplenation(@NonNull AnswerBlockModel answerBlockModel, int i) {
        if (answerBlockModel.isQuizPoints()) {
            ((RelativeLayout) findViewById(R.id.properAnswer)).setVisibility(VISIBLE);
            quizPointsExplenation(answerBlockModel);
        }
    }

    private void showEmbed(@NonNull EmbedBlock media) {
        answerContentView.setVisibility(VISIBLE);
        UtilView.setWebviewSettings(embedWebview);
        embedWebview.setVisibility(VISIBLE);
        if (getEmbededHtmlUseCase != null) {
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), media.getEmbededDiv(), "", "");
        }
    }

    /**
     * Assumes the tapped view sits two levels below the RadioGroup, inside an AnswerView that
     * renderAnswer added to radioGroup.
     */
    private void turnOffClickOnAnswers(View v) {
        RadioGroup answersGroup = (RadioGroup) v.getParent().getParent();
        for (int i = 0; i < answersGroup.getChildCount(); i++) {
            View answerView = answersGroup.getChildAt(i);
            answerView.findViewById(R.id.answerView).setOnClickListener(null);
        }
    }

    /**
     * Adds this answer's bucket id to the shared state for the article.
     */
    private void updateBucketScore(AnswerBlockModel answerBlockModel, String bucketId) {
        answerBlockModel.getAnswerState()
                .getModel()
                .get(answerBlockModel.getArticleUrl())
                .updateBucketAnswer(bucketId);
    }

    /**
     * Looks up the score label inside the tapped row, then sets the point or zero text and color.
     * Only a proper answer increments properAnswers in the shared state.
     */
    private void updatePoints(@NonNull AnswerBlockModel answerBlockModel, boolean isProperAnswer,
                              View v) {
        scoreText = v.findViewById(R.id.score);
        scoreText.setText(isProperAnswer ? R.string.quiz_score_point : R.string.quiz_score_zero);
        scoreText.setTextColor(getResources().getColor(
                isProperAnswer ? R.color.article_quiz_one_point
                        : R.color.article_quiz_zero_point));

        if (isProperAnswer) {
            answerBlockModel.getAnswerState()
                    .getModel()
                    .get(answerBlockModel.getArticleUrl())
                    .setProperAnswers(answerBlockModel.getAnswerState()
                            .getModel().get(answerBlockModel.getArticleUrl()).properAnswers
                            + 1);
        }
    }

    @Override
    public AnswerBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(AnswerBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        embedWebview.destroy();
    }

    @Override
    public void pause() {

    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void render(@NonNull AnswerBlockModel answerBlockModel) {
        for (int i = 0; i < answerBlockModel.getChoiceList().size(); i++) {
            renderAnswer(answerBlockModel, i);
        }
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    @Override
    public void restoreState(@Nullable Bundle state) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void saveState(@NonNull Bundle state) {

    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {

    }

    @Override
    public void updateInjections(ArticleComponent component) {
        BlockViewHelper.updateInjections(this, component);
    }

    /**
     * RxJava 1 subscriber. The private constructor means only this view creates it. Each emitted
     * HTML string replaces the web view content. Completion and errors change nothing.
     */
    public class HtmlSubscriber extends rx.Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            // about:blank is the history URL of the loaded page.
            embedWebview.loadDataWithBaseURL(BASE_URL, s, MIME_TYPE, UTF_8, "about:blank");
        }
    }

    @Override
    public void render() {
        BlockRenderHelper.render(this);
    }

    /**
     * Receives the summary that every answer tap updates.
     */
    public void setSummaryListener(QuizSummary quizSummary) {
        this.quizSummary = quizSummary;
    }
}
