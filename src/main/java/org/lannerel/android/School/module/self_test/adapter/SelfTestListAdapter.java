/*
 * Adapts a list of SelfTestsModel papers to rows of item_self_test_list, reusing recycled rows
 * through a ViewHolder in the view tag. Each row shows the paper name and a type icon. For a
 * logged-in user it also shows the last score with a color and a face image chosen from
 * lastScoreImgType. Logged-out users, and papers whose last score is "-1.0", get a prompt text
 * with the image hidden.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.model.SelfTestsModel;

public class SelfTestListAdapter extends BaseAdapter{

    Context context;
    /**
     * Held by reference and must be non-null, since getCount reads its size.
     */
    List<SelfTestsModel> list;

    public SelfTestListAdapter(Context context, List<SelfTestsModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_test_list,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        SelfTestsModel model = list.get(position);
        viewHolder.txtName.setText(model.getPaperName());

        // Only "MOCK" and "PRACTICE" set the type icon.
        if ("MOCK".equals(model.getPaperType())) {
            viewHolder.imgType.setImageResource(R.drawable.img_mock);
        }

        if ("PRACTICE".equals(model.getPaperType())) {
            viewHolder.imgType.setImageResource(R.drawable.img_practice);
        }

        // The score is shown only after login; getLastScore must be non-null here, since equals is
        // called on it directly.
        if(LoginUtils.isLogined()){
            // "-1.0" marks a paper that has not been taken yet
            if(model.getLastScore().equals("-1.0")){
                viewHolder.txtScore.setTextColor(context.getResources().getColor(R.color.text_color));
                viewHolder.txtScore.setText("快来测试下吧");
                // INVISIBLE rather than GONE, so the row keeps its layout width whether or not a
                // face is shown.
                viewHolder.imgView.setVisibility(View.INVISIBLE);
            }else if (Util.isNotEmpty(model.getLastScore())){
                // Whole scores drop the decimal part: "72.0" parses to 72.0f, which equals its int
                // value 72, so the row shows 72; "72.5" keeps its fraction.
                float score = Float.parseFloat(model.getLastScore());
                if ((int)score==score) {
                    viewHolder.txtScore.setText("您上次得分" + (int)score + "分");
                } else {
                    viewHolder.txtScore.setText("您上次得分" + score + "分");
                }
                // getLastScoreImgType must be non-null. LAUGH and SMILE use the green color with
                // two different faces, CRY uses the red color with its own face, and each match
                // makes the image visible.
                if (model.getLastScoreImgType().equals("LAUGH")){
                    viewHolder.txtScore.setTextColor(context.getResources().getColor(R.color.app_title_color_green));
                    viewHolder.imgView.setImageResource(R.drawable.img_smile_one);
                    viewHolder.imgView.setVisibility(View.VISIBLE);
                }
                if (model.getLastScoreImgType().equals("SMILE")){
                    viewHolder.txtScore.setTextColor(context.getResources().getColor(R.color.app_title_color_green));
                    viewHolder.imgView.setImageResource(R.drawable.img_smile_two);
                    viewHolder.imgView.setVisibility(View.VISIBLE);
                }
                if (model.getLastScoreImgType().equals("CRY")){
                    viewHolder.txtScore.setTextColor(context.getResources().getColor(R.color.txt_red_color));
                    viewHolder.imgView.setImageResource(R.drawable.img_cry);
                    viewHolder.imgView.setVisibility(View.VISIBLE);
                }
            }
        }else {
            // Logged-out rows always get the prompt with the image hidden, whatever score the
            // model holds.
            viewHolder.txtScore.setTextColor(context.getResources().getColor(R.color.text_color));
            viewHolder.txtScore.setText("快来测试下吧");
            viewHolder.imgView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Caches one row's views so getView skips the lookups when a row is recycled.
     */
    static class ViewHolder {
        @InjectView(R.id.txtName)
        TextView txtName;
        @InjectView(R.id.txtScore)
        TextView txtScore;
        @InjectView(R.id.imgView)
        ImageView imgView;
        @InjectView(R.id.img_type)
        ImageView imgType;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
