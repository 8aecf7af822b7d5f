package marquee;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.nets.requestBean.OrderLogisticsBean;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * One line of the order-detail logistics marquee per item: the bold title, then the detail,
 * cut with "…" when too long.
 */
public class LogisticsMarqueeFactory extends MarqueeFactory<LinearLayout, OrderLogisticsBean> {

    public LogisticsMarqueeFactory(Context context) {
        super(context);
    }

    @Override
    public LinearLayout generateMarqueeItemView(OrderLogisticsBean data) {
        LinearLayout line = new LinearLayout(mContext);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(mContext);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setSingleLine(true);
        title.setText(data == null || data.getTitle() == null ? "" : data.getTitle());

        TextView detail = new TextView(mContext);
        detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        detail.setTextColor(Color.parseColor("#666666"));
        detail.setSingleLine(true);
        detail.setEllipsize(TextUtils.TruncateAt.END);
        detail.setText(data == null || data.getDetail() == null ? "" : data.getDetail());
        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        detailParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                mContext.getResources().getDisplayMetrics());

        line.addView(title);
        line.addView(detail, detailParams);
        return line;
    }
}
