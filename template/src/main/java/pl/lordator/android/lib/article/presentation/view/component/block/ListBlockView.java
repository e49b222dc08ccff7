/*
 * Renders a list block as a vertical stack of text rows, one per line of the model, each with a
 * marker span. render(model) inflates a row for every line, passes its text through
 * HtmlTagsHandler and covers the whole result with a ListSpan numbered by a running position.
 * Markers come from the optional ListSpanFactory, falling back to the subclass's
 * createDefaultListSpan. Rows are kept in textBlockViews, so pause, resume, text size changes and
 * destroy reach each of them, and link clicks go through the optional TextCallback.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinkBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

abstract class ListBlockView extends LinearLayout implements BlockView<LinesBlockModel> {

	@NonNull
	private final List<TextBlockView> textBlockViews = new ArrayList<>();

	/**
	 * Running marker number, incremented before each span is created, so the first row gets 1 and
	 * the second 2; it is never reset, so rows from a later render continue the count.
	 */
	private int listItemPosition;

	@NonNull
	private final LayoutInflater layoutInflater;

	@Nullable
	private ListStyle.ListSpanFactory listSpanFactory;

	private LinesBlockModel blockModel;

	@Nullable
	private TextCallback textCallback;

	@NonNull
	private final HeightStateRestorer heightStateRestorer;

	@NonNull
	private HtmlTagsHandler htmlTagHandler;

	public ListBlockView(Context context) {
		this(context, null);
	}

	public ListBlockView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ListBlockView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(LinearLayout.VERTICAL);
		layoutInflater = LayoutInflater.from(context);
		heightStateRestorer = new HeightStateRestorer(this);
		htmlTagHandler = new HtmlTagsHandler(context);
	}

	@NonNull
	public abstract ListSpan createDefaultListSpan(@NonNull Paint textPaint, int position);

	@Override
	public void destroy() {
		for (TextBlockView textBlockView : textBlockViews) {
			textBlockView.destroy();
		}
		// Only the tracking list is emptied; the rows stay in this layout, so later pause, resume
		// and size calls reach none of them.
		textBlockViews.clear();
		textCallback = null;
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void onVerticalScrollStopped() {
	}

	@Override
	public void pause() {
		for (TextBlockView textBlockView : textBlockViews) {
			textBlockView.pause();
		}
	}

	@Override
	public void render() {
		BlockRenderHelper.render(this);
	}

	@Override
	public void resume() {
		for (TextBlockView textBlockView : textBlockViews) {
			textBlockView.resume();
		}
	}

	@Override
	public void restoreState(@Nullable Bundle bundle) {
		heightStateRestorer.restore(bundle);
	}

	@Override
	public void saveState(@NonNull Bundle outState) {
		heightStateRestorer.save(outState);
	}

	@Override
	public void setBlockModel(LinesBlockModel blockModel) {
		this.blockModel = blockModel;
	}

	public void setListSpanFactory(@Nullable ListStyle.ListSpanFactory listSpanFactory) {
		this.listSpanFactory = listSpanFactory;
	}

	public void setTextCallback(@NonNull TextCallback textCallback) {
		this.textCallback = textCallback;
	}

	@Override
	public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
		// TextBlockView rows are resized through their ResizableTextView type.
		for (ResizableTextView textView : textBlockViews) {
			textView.setTextSizeFactor(factor);
		}
	}

	private void addItem(@NonNull String item) {
		TextBlockView itemView = (TextBlockView)layoutInflater
				.inflate(R.layout.view_text_list_item, this, false);
		initializeItem(item, itemView);
		addView(itemView);
		// A row gets the callback only if it was set before the row was added; rows that already
		// exist are not updated.
		if (textCallback != null) {
			itemView.setTextCallback(textCallback);
		}
		textBlockViews.add(itemView);
	}

	private void addLinkItem(@NonNull LinkBlockModel linkBlockModel) {
		TextBlockView itemView = (TextBlockView)layoutInflater
				.inflate(R.layout.view_text_list_item, this, false);
		// Takes the next list position, the same way plain rows do.
		ListSpan imageSpan = createListSpan(itemView.getPaint());

		ClickableSpan clickableSpan = createClickableSpan();

		SpannableString SpannableString = new SpannableString(linkBlockModel.getTitle());
		SpannableString.setSpan(imageSpan, 0, linkBlockModel.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableString.setSpan(clickableSpan, 0, linkBlockModel.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		itemView.setMovementMethod(new LinkMovementMethod());
		itemView.setText(SpannableString, TextView.BufferType.SPANNABLE);
		// The URL is kept in the tag, where processSpanClick reads it back.
		itemView.setTag(linkBlockModel.getUrl());

		addView(itemView);
		textBlockViews.add(itemView);
	}

	private ClickableSpan createClickableSpan() {
		return new ClickableSpan() {
			@Override
			public void onClick(View view) {
				processSpanClick(view);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// Not calling super keeps the link color but leaves out the default underline.
				ds.setColor(ds.linkColor);
			}
		};
	}

	@NonNull
	private ListSpan createListSpan(@NonNull Paint textPaint) {
		listItemPosition++;
		if (listSpanFactory != null) {
			return listSpanFactory.create(getContext(), textPaint, listItemPosition);
		}
		return createDefaultListSpan(textPaint, listItemPosition);
	}

	private void initializeItem(@NonNull String item, @NonNull TextView itemView) {
		ListSpan imageSpan = createListSpan(itemView.getPaint());
		SpannableString baseSpannable = htmlTagHandler.createSpannableString(item);
		baseSpannable.setSpan(imageSpan, 0, baseSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Applies the marker's typeface to the whole row when the marker supplies one.
		Optional.ofNullable(imageSpan.getTypeface()).ifPresent(itemView::setTypeface);
		// Needed so clickable spans in the converted HTML receive taps.
		itemView.setMovementMethod(new LinkMovementMethod());
		itemView.setText(baseSpannable, TextView.BufferType.SPANNABLE);
	}

	private void processSpanClick(View view) {
		// Clicks are ignored unless the view is a TextBlockView with a String tag, and dropped
		// when no callback is set.
		if (view instanceof TextBlockView && view.getTag() instanceof String) {
			if (textCallback != null) {
				textCallback.showPage((String)view.getTag(), false);
			}
		}
	}

	@Override
	public LinesBlockModel getBlockModel() {
		return blockModel;
	}

	@Override
	public void render(@NonNull LinesBlockModel blockModel) {
		// Rows are added in model order, each one taking the next list position.
		Stream.of(blockModel.getLines()).forEach(this::addItem);
		// Called after all rows have been added.
		heightStateRestorer.rendered();
	}

	@Override
	public void showPaidContent() {
		BlockViewHelper.showPaidContent(this);
	}

	@Override
	public void updateInjections(ArticleComponent articleComponent) {
		BlockViewHelper.updateInjections(this, articleComponent);
	}
}
