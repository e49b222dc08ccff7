/*
 * Renders one row of the popular list. bind puts the given position and a dot before the title and
 * styles that prefix with the accent colour and the extra-bold face. Clicking the row sends the
 * most recently bound item to onNewsClick.
 */
package cubes.blic.screens.news_home.view.rv_items.latest_popular;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cubes.blic.R;
import cubes.blic.databinding.RvHomePopularNewsItemBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomePopularItemView extends BaseRvItemView<RvHomePopularNewsItemBinding, RvListener>
        implements RvItemView<RvHomePopularNewsItemBinding, RvListener>
{
    private NewsListItem mData;

    public HomePopularItemView(RvHomePopularNewsItemBinding binding) {
        super(binding);
        // mData is read at click time, so a click before the first bind passes null.
        binding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data, int position) {
        mData = data;
        RvHomePopularNewsItemBinding binding = getViewBinding();
        // The number is used as passed, with no offset: position 3 gives "3.", and the text
        // becomes "3. " followed by the title.
        String d = position + ".";
        Spannable spannable = new SpannableString(d + " " + mData.title);

        int color = ContextCompat.getColor(getContext(), R.color.colorAccent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);


        // The spans run from 0 to d.length(), so for "3." only those two characters are styled.
        spannable.setSpan(colorSpan, 0, d.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.merriweather_sans_extrabold);
        CustomTypefaceSpan spanTypeface = new CustomTypefaceSpan(typeface);
        spannable.setSpan(spanTypeface, 0, d.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.title.setText(spannable);
    }
}
