/*
 * Builds tag views from a list of strings, each with an optional close icon, for a flow layout.
 * setClosable and setDataList change what is shown and call notifyChange. A tap on a close icon
 * passes that tag's position to the registered listener, if there is one.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter2 extends FlowLayoutAdapter
{
    public boolean closable;
    public List dataList=new ArrayList<>();
    public OnItemClickListener2 listener;
    public int selectedIndex=-1;
    public TagAdapter2(){};

    public void setClosable(boolean closable)
    {
        this.closable=closable;
        notifyChange();
    }
    public void setDataList(List list)
    {
        // A null list is ignored, so this setter never leaves dataList null, and getItemCount can
        // read its size.
        if(list!=null)
        {
            dataList=list;
            notifyChange();
        }
    }
    public void setListener(OnItemClickListener2 listener)
    {
        this.listener=listener;
    }
    @Override
    public View createView(Context context, FlowLayout flowLayout,final int position) {
        // Inflated without a parent, so the margins set below replace the layout file's root
        // params.
        View view= LayoutInflater.from(context).inflate(R.layout.item_tag,null);
        TextView textView=view.findViewById(R.id.tv_text);
        textView.setText((CharSequence)dataList.get(position));
        ImageView imageView=view.findViewById(R.id.iv_close);
        if(closable)imageView.setVisibility(View.VISIBLE);
        else imageView.setVisibility(View.GONE);
        // The click handler is set even when the icon is GONE, which gets no taps. It reports the
        // position captured when this view was built.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                    listener.onItemClick(position);
            }
        });
        ViewGroup.MarginLayoutParams mrl=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mrl.topMargin=dip2px(context, 12);
        mrl.leftMargin=dip2px(context, 8);
        view.setLayoutParams(mrl);
        return view;
    }

    public int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public Object getItem(int i) {
        if(dataList==null)return null;
        return dataList.get(i);
    }

    @Override
    public int getItemCount() {
        // Caps the shown tags at 20: a 30-item list shows items 0 to 19.
        if(dataList.size()>20)return 20;
        return dataList.size() ;
    }

    public interface OnItemClickListener2{
        void onItemClick(int position);
    }
}
