/*
 * Turns a domain Article into the ordered list of presentation block models shown for it. map
 * stores the article link and ad area in fields. createBlocks then sends each article block
 * through the type switch in mapBlockModel and appends quiz header, media and answer blocks. Next
 * the advertisement decorator edits the list, and a paywall block is placed last. Per-call values
 * such as the article id, ad area, paragraph counter and paywall position live in fields, so each
 * map call overwrites the previous call's state, and getPaywallPosition reports on the latest
 * call.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerState;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageModel;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;
import pl.lordator.android.lib.domain.article.model.block.GroupBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.block.video.VideoBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class BlockModelDataMapper
{
	/**
	 * Index at which an inserted paywall block is placed; getPaywallPosition also returns it when
	 * no call has set a position.
	 */
	private static final int DEFAULT_PAYWALL_POSITION = 1;
	@NonNull
	private final ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator advertisementDetailDecorator;
	@NonNull
	private final ImageUrlProvider imageUrlProvider;
	@NonNull
	private final TableModelDataMapper tableModelDataMapper;
	private final DfpKeywordsDataMapper dfpKeywordsDataMapper;
	/**
	 * Read once from the configuration; decides whether addPaymentBlock may insert a paywall
	 * block.
	 */
	private final boolean contentPayable;
	@Nullable
	private String articleId;
	/**
	 * Stays null until addPaymentBlock finds or inserts a payment block. map never resets it, so a
	 * call that does neither keeps the previous call's value.
	 */
	private Integer paywallPosition = null;
	/**
	 * Counts paragraph blocks mapped in the current call, including those inside groups and quiz
	 * media, so only the very first one gets the leading-paragraph type.
	 */
	private int paragraphPosition;
	private String defaultArea;

	@Inject
	public BlockModelDataMapper(
			@NonNull final ArticleConfiguration articleConfiguration,
			@NonNull final TableModelDataMapper tableModelDataMapper,
			@NonNull final ImageUrlProvider imageUrlProvider,
			@NonNull final ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider,
			@NonNull final DfpKeywordsDataMapper dfpKeywordsDataMapper)
	{
		contentPayable = articleConfiguration.isContentPayable();
		this.tableModelDataMapper = tableModelDataMapper;
		this.imageUrlProvider = imageUrlProvider;
		// The decorator is taken from the provider once, so every map call on this instance uses
		// the same decorator.
		advertisementDetailDecorator = advertisementDetailProvider.provide();
		this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
	}

	/**
	 * Appends one closing answer block of type 24 after the quiz questions, and only when the
	 * article has a quiz. It also registers the answer model under the article URL;
	 * article.getMeta() must be non-null here.
	 */
	private void addAnswerToBlockModels(@NonNull final Article article,
								   @NonNull final List<BlockModel> blockModels,
								   AnswerState answerState,
								   AnswerStateModel answerStateModel) {
		if (article.getQuiz() != null) {
			answerStateModel.setAnswers(article.getQuiz().getAnswers());
			answerStateModel.setQuestionsAmount(getQuestioisAmouint(article));

			answerState.getModel().put(article.getMeta().getArticleUrl(), answerStateModel);

			blockModels.add(AnswerBlockModel.builder()
					.type(24)
					.answerState(answerState)
					.articleUrl(article.getMeta().getArticleUrl())
					.build());
		}
	}

	// Remembers the index of an existing payment block, otherwise inserts one when the content is payable.
	private void addPaymentBlock(@NonNull final List<BlockModel> blockModels)
	{
		// Indices come from indexed() after null entries are removed, so they count only non-null
		// models. If the block at index 4 has type 23, paywallPosition becomes 4 and nothing is
		// inserted.
		Stream.of(blockModels)
				.withoutNulls()
				.indexed()
				.filter(BlockModelDataMapper::isPaymentBlock)
				.findFirst()
				.ifPresentOrElse(this::setPaywallPosition,
								 () -> {
									 // When no payment block is found, one is inserted only for
									 // payable content with at least two blocks. For [paragraph,
									 // paragraph, image] it goes in at index 1, or at index 0 when
									 // the first block has type 20.
									 if (contentPayable && blockModels.size() > 1)
									 {
										 blockModels.add(updatePaywallPosition(blockModels), PaymentBlockModel.builder()
												 .build());
									 }
								 });
	}

	/**
	 * Handles each quiz question in order, appending a header block, the question's media block if
	 * it has one, and an answer block carrying its choices and explanation. No quiz, or a null
	 * question list, adds nothing.
	 */
	private void addQuizBlock(@NonNull final Article article,
						 @NonNull final List<BlockModel> blockModels, int amount,
						 AnswerState answerState,
						 AnswerStateModel answerStateModel) {
		Stream.ofNullable(article.getQuiz())
				.map(quiz -> quiz.getQuestions())
				.withoutNulls()
				.flatMap(BlockModelDataMapper::indexedStream)
				.withoutNulls()
				.forEach(indexedQuestion -> {
					// Positions are one-based: with three questions the headers read 1, 2 and 3,
					// each out of the total passed in as amount.
					blockModels.add(GalleryHeaderBlockModel.builder()
							.title(indexedQuestion.getSecond()
									.getText())
							.position(indexedQuestion.getFirst() + 1)
							.totalNumber(amount)
							.build());

					// Question media goes through the same type switch as article blocks, so a
					// paragraph here also advances the paragraph counter.
					Optional.ofNullable(indexedQuestion.getSecond()
							.getMedia())
							.ifPresent(block -> blockModels.add(mapBlockModel(block, article)));

					// Null choices are dropped, and a missing choice list gives an empty list.
					final List choices = Stream.ofNullable(indexedQuestion.getSecond()
							.getChoices())
							.withoutNulls()
							.toList();

					// A question without an explanation gets an empty Explanation instead of null.
					final Explanation explanation = Optional.ofNullable(indexedQuestion.getSecond())
							.map(BlockModelDataMapper::explanationOf)
							.get();

					// The same answers and question count are written again on every iteration, so
					// the shared model always ends up holding the quiz-wide values.
					answerStateModel.setAnswers(article.getQuiz().getAnswers());
					answerStateModel.setQuestionsAmount(getQuestioisAmouint(article));

					Map<String, AnswerStateModel> questionMap = answerState.getModel();
					// When the article URL is null the model is not registered, but the answer
					// block is still added.
					if (article.getMeta().getArticleUrl() != null) {
						questionMap.put(article.getMeta().getArticleUrl(), answerStateModel);
					}
					answerState.setModel(questionMap);

					// quizPoints is false only when the quiz result type is 1, and true for any
					// other value.
					blockModels.add(AnswerBlockModel.builder()
							.quizPoints(article.getQuiz().getResultType() == 1 ? false : true)
							.articleUrl(article.getMeta().getArticleUrl())
							.explanation(explanation)
							.type(4)
							.choiceList(choices)
							.answerState(answerState)
							.build());
				});
	}

	@NonNull
	private List<BlockModel> createBlockModelList(@NonNull final List<Block> blocks, @NonNull final Article article)
	{
		// Maps a group's child blocks in their given order with the same switch, so nested groups
		// recurse through mapContextFrameBlockModel.
		return Stream.of(blocks).map(block -> mapBlockModelFor(article, block)).collect(Collectors.toList());
	}

	private void createBlocks(@NonNull final Article article, @NonNull final List<BlockModel> blockModels)
	{
		// Resets the counter so the first paragraph of each mapped article is found again.
		paragraphPosition = 0;

		int questionsAmount = 0;
		// Without a quiz or a question list, headers get a total of 0.
		if (article.getQuiz() != null && article.getQuiz().getQuestions() != null)
			questionsAmount = getQuestioisAmouint(article);

		AnswerState answerState = AnswerState.getInstance();
		// One AnswerStateModel is shared by every quiz answer block of this call and by the
		// closing answer block.
		AnswerStateModel answerStateModel = new AnswerStateModel();

		// Article blocks come first, with null blocks and unsupported types dropped; quiz blocks
		// follow, then the closing answer block.
		Stream.of(article.getBlocks())
				.withoutNulls()
				.map(block -> mapArticleBlock(article, block))
				.withoutNulls()
				.forEach(blockModels::add);

		addQuizBlock(article, blockModels, questionsAmount, answerState, answerStateModel);
		addAnswerToBlockModels(article, blockModels, answerState, answerStateModel);
	}

	/**
	 * Returns 0 for a null article or a null question list. The quiz itself must be non-null,
	 * because getQuiz() is dereferenced before the list check; the callers check this first.
	 */
	private int getQuestioisAmouint(Article article) {
		if (article == null) return 0;
		if (article.getQuiz().getQuestions() == null) return 0;
		return article.getQuiz().getQuestions().size();
	}

	private static boolean isPaymentBlock(final IntPair<BlockModel> indexedBlock)
	{
		return indexedBlock.getSecond().getType() == 23;
	}

	private void setPaywallPosition(final IntPair<BlockModel> indexed)
	{
		paywallPosition = indexed.getFirst();
	}

	/**
	 * Pairs each question with its zero-based index, which addQuizBlock turns into a one-based
	 * header position.
	 */
	private static Stream<IntPair<Question>> indexedStream(final List<Question> questions)
	{
		return Stream.of(questions).indexed();
	}

	private static Explanation explanationOf(final Question question)
	{
		final Explanation explanation = question.getExplanation();
		return explanation == null ? Explanation.builder().build() : explanation;
	}

	/**
	 * This and mapArticleBlock only swap the argument order, so mapBlockModel can be used from
	 * lambdas that pass the article first.
	 */
	private BlockModel mapBlockModelFor(final Article article, final Block block)
	{
		return mapBlockModel(block, article);
	}

	private BlockModel mapArticleBlock(final Article article, final Block block)
	{
		return mapBlockModel(block, article);
	}

	/**
	 * TextUtils.isEmpty treats both null and "" as empty, so both are filtered out.
	 */
	private static boolean isNotEmpty(final String text)
	{
		return !TextUtils.isEmpty(text);
	}

	// Maps the domain block type to the matching presentation block model; unsupported types give null.
	@Nullable
	private BlockModel mapBlockModel(@NonNull final Block block, Article article)
	{
		// Each case casts to the class matching its type code, so a block whose code does not
		// match its class throws ClassCastException. Some codes are renumbered: 4 gives text type
		// 3, 7 gives video type 8, and 10 gives list type 12. Code 13 and anything above 20 return
		// null.
		switch (block.getType())
		{
			case 1:
				return mapTextBlockModel(1, (TextBlock)block);
			case 2:
				return mapHeadingBlockModel((HeadingBlock)block);
			case 3:
				// The paragraph type depends on the per-call counter, so the order in which blocks
				// are mapped matters.
				return mapParagraphBlockModel((TextBlock) block);
			case 4:
				return mapTextBlockModel(3, (TextBlock)block);
			case 5:
				return mapTextBlockModel(4, (TextBlock)block);
			case 6:
				return mapQuotationBlockModel((QuotationBlock)block);
			case 7:
				return mapVideoBlockModel(8, (VideoBlock)block, article);
			case 8:
				return mapVideoBlockModel(9, (VideoBlock)block, article);
			case 9:
				return mapImageBlockModel((ImageBlock)block);
			case 10:
				return mapListBlockModel(12, (ListBlock)block);
			case 11:
				return mapListBlockModel(13, (ListBlock)block);
			case 12:
				return mapPreformattedBlockModel((PreformattedBlock)block);
			case 14:
				return mapWebBlockModel((WebViewBlock)block);
			case 15:
				return mapEmbededBlockModel((EmbedBlock)block);
			case 16:
				return mapGalleryModel((GalleryBlock)block);
			case 17:
				return mapGalleryHeaderModel((GalleryHeaderBlock)block);
			case 18:
				return mapContextFrameBlockModel((GroupBlock)block, article);
			case 19:
				return mapTableModel((TableBlock)block);
			case 20:
				return PaymentBlockModel.builder().build();
			default:
				return null;
		}
	}

	@NonNull
	private BlockModel mapContextFrameBlockModel(@NonNull final GroupBlock groupBlock, @NonNull final Article article)
	{
		// Children are mapped with the same article, so a group nested inside a group is handled
		// by this method again.
		return GroupBlockModel.builder()
				.alignment(groupBlock.getAlignment())
				.groupType(groupBlock.getGroupType())
				.url(groupBlock.getUrl())
				.blockModelList(createBlockModelList(groupBlock.getBlockList(), article))
				.build();
	}

	@Nullable
	private BlockModel mapEmbededBlockModel(@NonNull final EmbedBlock embedBlock)
	{
		// Returns null when there is no embedded div; at top level createBlocks removes that null
		// with withoutNulls.
		return embedBlock.getEmbededDiv() != null ? EmbededBlockModel.builder()
				.dfpArea(defaultArea)
				.embededDiv(embedBlock.getEmbededDiv())
				.build() : null;
	}

	@NonNull
	private BlockModel mapGalleryHeaderModel(@NonNull final GalleryHeaderBlock galleryBlock)
	{
		return GalleryHeaderBlockModel.builder()
				.title(galleryBlock.getTitle())
				.position(galleryBlock.getPosition())
				.totalNumber(galleryBlock.getTotalNumber())
				.build();
	}

	@NonNull
	private BlockModel mapGalleryModel(@NonNull final GalleryBlock galleryBlock)
	{
		// The thumbnail URL is passed on unresized, unlike image and video URLs, and articleId is
		// the link given to map.
		return GalleryBlockModel.builder()
				.articleId(articleId)
				.galleryId(galleryBlock.getGalleryId())
				.image(ImageModel.builder()
							   .url(galleryBlock.getThumbnailUrl())
							   .width(galleryBlock.getWidth())
							   .height(galleryBlock.getHeight())
							   .build())
				.description(galleryBlock.getCaption())
				.gallerySize(galleryBlock.getSize())
				.build();
	}

	@NonNull
	private BlockModel mapHeadingBlockModel(@NonNull final HeadingBlock headingBlock)
	{
		return HeadingTextBlockModel.builder()
				.level(headingBlock.getLevel())
				.text(headingBlock.getText())
				.type(2)
				.build();
	}

	@NonNull
	private BlockModel mapImageBlockModel(@NonNull final ImageBlock imageBlock)
	{
		// The URL goes through imageUrlProvider.resize, while width and height are copied
		// unchanged from the domain block.
		return ImageBlockModel.builder()
				.articleId(articleId)
				.imageId(imageBlock.getImageId())
				.author(imageBlock.getAuthor())
				.targetUrl(imageBlock.getTargetUrl())
				.image(ImageModel.builder()
							   .url(imageUrlProvider.resize(imageBlock.getUrl()))
							   .width(imageBlock.getWidth())
							   .height(imageBlock.getHeight())
							   .build())
				.description(imageBlock.getCaption())
				.build();
	}

	@NonNull
	private BlockModel mapListBlockModel(int blockType, @NonNull final ListBlock listBlock)
	{
		// Null and empty lines are removed, so ["a", "", "b"] becomes ["a", "b"].
		final List<String> lines = Stream.of(listBlock.getList())
				.filter(BlockModelDataMapper::isNotEmpty)
				.collect(Collectors.toList());

		return LinesBlockModel.builder()
				.type(blockType)
				.lines(lines)
				.build();
	}

	// The first paragraph of an article gets its own block type.
	@NonNull
	private BlockModel mapParagraphBlockModel(TextBlock textBlock)
	{
		// The first paragraph gets type 5 and every later one type 6. The counter increments after
		// the check, so the second paragraph sees 1 and gets 6.
		final int blockType = paragraphPosition == 0 ? 5 : 6;
		paragraphPosition += 1;

		return mapTextBlockModel(blockType, textBlock);
	}

	@NonNull
	private BlockModel mapPreformattedBlockModel(@NonNull final PreformattedBlock preformattedBlock)
	{
		// Lines are passed through as given with type 14, without the empty-line filtering used
		// for lists.
		return LinesBlockModel.builder()
				.type(14)
				.lines(preformattedBlock.getLines())
				.build();
	}

	@NonNull
	private BlockModel mapQuotationBlockModel(@NonNull final QuotationBlock quotationBlock)
	{
		return QuotationBlockModel.builder()
				.lines(quotationBlock.getLines())
				.description(quotationBlock.getDescription())
				.build();
	}

	@NonNull
	private BlockModel mapTableModel(@NonNull final TableBlock tableBlock)
	{
		return tableModelDataMapper.map(tableBlock);
	}

	@NonNull
	private BlockModel mapTextBlockModel(int blockType, @NonNull final TextBlock textBlock)
	{
		return TextBlockModel.builder().type(blockType).text(textBlock.getText()).build();
	}

	@NonNull
	private BlockModel mapVideoBlockModel(int blockType, @NonNull final VideoBlock videoBlock, @NonNull final Article article)
	{
		// Categories and taxonomies are null when the article has no meta. The content URL and ad
		// keywords are derived from the whole article, and the ad area is the one given to map.
		return VideoBlockModel.builder()
				.type(blockType)
				.videoId(videoBlock.getVideoId())
				.imageUrl(imageUrlProvider.resize(videoBlock.getImageUrl()))
				.audioStreamUrl(videoBlock.getAudioStreamUrl())
				.categories(article.getMeta() != null ? article.getMeta().getCategories() : null)
				.taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
				.dfpArea(defaultArea)
				.contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
				.keywords(dfpKeywordsDataMapper.map(article))
				.build();
	}

	@NonNull
	private BlockModel mapWebBlockModel(@NonNull final WebViewBlock webviewBlock)
	{
		return WebBlockModel.builder().url(webviewBlock.getUrl()).build();
	}

	private int updatePaywallPosition(@NonNull @Size(min = 1) final List<BlockModel> blockModels)
	{
		// Starts at 1, just after the first block, and moves to 0 when the first block has type
		// 20; the caller guarantees the list is non-empty. The value is both stored and returned
		// as the insertion index.
		paywallPosition = DEFAULT_PAYWALL_POSITION;

		if (blockModels.get(0).getType() == 20)
		{
			paywallPosition = 0;
		}

		return paywallPosition;
	}

	public int getPaywallPosition()
	{
		// Returns the default 1 until some map call has found or inserted a payment block.
		return paywallPosition != null ? paywallPosition : DEFAULT_PAYWALL_POSITION;
	}

	@NonNull
	public List<BlockModel> map(@NonNull final Article article, @NonNull final String articleLink, @Nullable String dfpArea, @Nullable String listName)
	{
		// Both values are stored before mapping, because image, gallery, video and embed mapping
		// read them from fields.
		this.articleId = articleLink;
		this.defaultArea = dfpArea;
		final List<BlockModel> blockModels = new ArrayList<>();

		createBlocks(article, blockModels);
		// The decorator runs after the content and quiz blocks and before the paywall step, so the
		// payment block search and the insertion index both see the decorated list.
		advertisementDetailDecorator.decorate(article, blockModels, dfpArea, listName);

		addPaymentBlock(blockModels);

		return blockModels;
	}

}
