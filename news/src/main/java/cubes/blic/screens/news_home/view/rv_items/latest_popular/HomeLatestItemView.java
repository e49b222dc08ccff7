/*
 * Renders one row of the latest-news list. bind parses the item's creation time and keeps only the
 * hour and minute. It shows them before the title as an accent-coloured prefix in the extra-bold
 * face. Clicking the root view sends the most recently bound item to onNewsClick.
 */
package cubes.blic.screens.news_home.view.rv_items.latest_popular;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cubes.blic.R;
import cubes.blic.databinding.RvHomeLatestNewsItemBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeLatestItemView extends BaseRvItemView<RvHomeLatestNewsItemBinding, RvListener>
        implements RvItemView<RvHomeLatestNewsItemBinding, RvListener>
{
    private NewsListItem mData;

    public HomeLatestItemView(RvHomeLatestNewsItemBinding binding) {
        super(binding);
        // The lambda reads mData when the click happens, not now, so a recycled view reports the
        // item from its latest bind.
        binding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data) {
        mData = data;
        String time = "", minutes = "";
        try {
            // The pattern expects day.month.year. then hour:minute. A parse failure, or a null
            // createdAt, is caught and leaves both parts empty, so the prefix becomes a lone
            // colon.
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy. HH:mm");
            Date date = format.parse(mData.createdAt);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Zero padding turns hour 9 and minute 7 into "09" and "07", giving the prefix
            // "09:07".
            time = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY));
            minutes = String.format("%02d", calendar.get(Calendar.MINUTE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RvHomeLatestNewsItemBinding binding = getViewBinding();
        String d = time + ":" + minutes;
        Spannable spannable = new SpannableString(d + " " + mData.title);

        int color = ContextCompat.getColor(getContext(), R.color.colorAccent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // Both spans cover only the time prefix, from index 0 up to d.length(), so the space and
        // the title keep the TextView's own style.
        spannable.setSpan(colorSpan, 0, d.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.merriweather_sans_extrabold);
        CustomTypefaceSpan spanTypeface = new CustomTypefaceSpan(typeface);
        spannable.setSpan(spanTypeface, 0, d.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.title.setText(spannable);
    }
}
