/*
 * Renders school header cards from queued SchoolTitleInfo items. addBasicItem queues items, and
 * commit inflates one card per item into the inner buttonsContainer, filling the logo, name,
 * counts, a favorites button and up to four info rows. Empty fields hide their info row, and a
 * "Pub" or "Pri" value from getFavoritesNumType picks green or blue styling. Each tappable part
 * reports the card's zero-based position to its own optional listener, read at click time, so
 * listeners may be set before or after commit.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SchoolTableTitleInfo extends LinearLayout{

	private final String TAG = this.getClass().getSimpleName();

	private LayoutInflater m_inflater;
	/**
	 * Position of the card being built; it is reset at each commit and incremented per card, so
	 * card tags match queue positions.
	 */
	private int m_nIndexController = 0;
	private List<ITbvListItem> m_listItemTitle;
	private LinearLayout m_layMainContainer;
	private LinearLayout m_layListContainer;

	public SchoolTableTitleInfo(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// In the layout editor construction stops here and every field stays null.
		if(isInEditMode()) return;

		m_listItemTitle = new ArrayList<ITbvListItem>();
		m_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		m_layMainContainer = (LinearLayout)m_inflater.inflate(R.layout.list_container, null);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(m_layMainContainer, params);
		m_layListContainer = (LinearLayout)m_layMainContainer.findViewById(R.id.buttonsContainer);
	}

	public void addBasicItem(SchoolTitleInfo item)
	{
		m_listItemTitle.add(item);
	}

	/**
	 * Cards are appended to whatever is already shown, so call clear first when rebuilding;
	 * otherwise each queued item appears again.
	 */
	public void commit() {
		m_nIndexController = 0;

		if(m_listItemTitle.size() >= 0) {
			for (final ITbvListItem obj : m_listItemTitle) {
				final View tempItemView;
				if(m_nIndexController == 0)
					tempItemView = m_inflater.inflate(R.layout.item_school_title_tableview, null);
				else if(m_nIndexController == m_listItemTitle.size() - 1)
					tempItemView = m_inflater.inflate(R.layout.item_school_title_tableview, null);
				else
					tempItemView = m_inflater.inflate(R.layout.item_school_title_tableview, null);
				try {
					// Items that are not SchoolTitleInfo get an inflated but unfilled card.
					if (obj instanceof SchoolTitleInfo) {
						// 每列布局
						final RelativeLayout Rey_item1 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item1);
						final RelativeLayout Rey_item2 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item2);
						final RelativeLayout Rey_item3 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item3);
						final RelativeLayout Rey_item4 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item4);
						// 头像布局
						final ImageView img_logo = (ImageView) tempItemView.findViewById(R.id.img_logo);
						// 头像右侧信息
						final TextView txt_sName = (TextView) tempItemView.findViewById(R.id.txt_sName);
						final TextView txt_sSave = (TextView) tempItemView.findViewById(R.id.txt_sSave);
						final TextView txt_sClick = (TextView) tempItemView.findViewById(R.id.txt_sClick);
						// 头像右侧关注按钮
						final TextView txt_favorites = (TextView) tempItemView.findViewById(R.id.txt_favorites);
						final TextView line_txt_address = (TextView) tempItemView.findViewById(R.id.line_txt_address);
						final TextView line_txt_phone = (TextView) tempItemView.findViewById(R.id.line_txt_phone);
						final TextView line_txt_title3 = (TextView) tempItemView.findViewById(R.id.line_txt_title3);
						final TextView txt_number = (TextView) tempItemView.findViewById(R.id.txt_number);
						final TextView line_txt_title4 = (TextView) tempItemView.findViewById(R.id.line_txt_title4);

						// A missing image uses INVISIBLE rather than GONE, so the logo keeps its
						// space and the text beside it stays in place; if isB_img is true but the
						// bitmap is null, the layout's default image remains.
						if(((SchoolTitleInfo)obj).isB_img()){
							Bitmap bitmap =((SchoolTitleInfo) obj).getImg_logo();
							if(bitmap!=null)
								img_logo.setImageBitmap(bitmap);
						} else {
							img_logo.setVisibility(View.INVISIBLE);
						}
						// Name, saved count and click count are overwritten only when non-empty;
						// otherwise the layout's text stays and nothing is hidden.
						if(((SchoolTitleInfo) obj).getShortName()!=null && !((SchoolTitleInfo) obj).getShortName().equals("")){
							txt_sName.setText(((SchoolTitleInfo) obj).getShortName());
						}
						if(((SchoolTitleInfo) obj).getFavoritesNum()!=null && !((SchoolTitleInfo) obj).getFavoritesNum().equals("")){
							txt_sSave.setText(((SchoolTitleInfo) obj).getFavoritesNum());
						}
						if(((SchoolTitleInfo) obj).getClickNum()!=null && !((SchoolTitleInfo) obj).getClickNum().equals("")){
							txt_sClick.setText(((SchoolTitleInfo) obj).getClickNum());
						}
						// Favorited cards show the remove-favorite label, with color chosen by
						// type: "Pub" gives green, "Pri" gives blue, and any other type keeps the
						// layout's text color.
						if (((SchoolTitleInfo) obj).isB_favorites()) {
							txt_favorites.setText("取消收藏");
							if("Pub".equals(((SchoolTitleInfo) obj).getFavoritesNumType()))txt_favorites.setTextColor(getResources().getColor(R.color.txt_green_color));
								else if("Pri".equals(((SchoolTitleInfo) obj).getFavoritesNumType()))txt_favorites.setTextColor(getResources().getColor(R.color.txt_blue_color));

						}else if(!((SchoolTitleInfo) obj).isB_favorites()){
							txt_favorites.setText("收藏至首页");
							// Blue is the default in this branch, so only "Pub" changes it, to
							// green.
							txt_favorites.setTextColor(getResources().getColor(R.color.txt_blue_color));
							if("Pub".equals(((SchoolTitleInfo) obj).getFavoritesNumType()))txt_favorites.setTextColor(getResources().getColor(R.color.txt_green_color));
								else if("Pri".equals(((SchoolTitleInfo) obj).getFavoritesNumType()))txt_favorites.setTextColor(getResources().getColor(R.color.txt_blue_color));
						}else{
							txt_favorites.setVisibility(View.GONE);
						}
						// An empty address hides the whole first info row, which also removes its
						// tap target.
						if (((SchoolTitleInfo) obj).getAddress() != null && !((SchoolTitleInfo) obj).getAddress().equals("")) {
							line_txt_address.setText(((SchoolTitleInfo) obj).getAddress());
							// Makes the address text focusable, including in touch mode, and asks
							// for focus as it is bound.
							line_txt_address.setFocusable(true); //初始化焦点
							line_txt_address.setFocusableInTouchMode(true);
							line_txt_address.requestFocus();//请求获取焦点
							line_txt_address.requestFocusFromTouch();
						} else {
							Rey_item1.setVisibility(View.GONE);
						}
						if(((SchoolTitleInfo) obj).getTel()!=null && !((SchoolTitleInfo) obj).getTel().equals("")){
							line_txt_phone.setText(((SchoolTitleInfo) obj).getTel());
						}else {
							Rey_item2.setVisibility(View.GONE);
						}
						// The badge is hidden first and shown again only when the type is "Pub" or
						// "Pri" and getStar_num is non-empty; for any other type the title text is
						// left unset but the row stays visible.
						if(((SchoolTitleInfo) obj).getStar_title()!=null && !((SchoolTitleInfo) obj).getStar_title().equals("")) {
							txt_number.setVisibility(View.GONE);
							if("Pub".equals(((SchoolTitleInfo) obj).getFavoritesNumType())){
								line_txt_title3.setText(((SchoolTitleInfo) obj).getStar_title());
								line_txt_title3.setTextColor(getResources().getColor(R.color.txt_green_color));
									if(Util.isNotEmpty(((SchoolTitleInfo) obj).getStar_num())){
										txt_number.setText(((SchoolTitleInfo) obj).getStar_num());
										txt_number.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_bg_pub));
										txt_number.setVisibility(View.VISIBLE);
										Resources res =getResources();
										int m_left=(int)res.getDimension(R.dimen.txt_pading_star);
										int m_top=(int)res.getDimension(R.dimen.txt_pading_top);
										// Padding is applied after the background because setting
										// a background drawable can replace the view's padding
										// with the drawable's own.
										txt_number.setPadding(m_left,m_top,m_left,m_top);
									}
							}else if("Pri".equals(((SchoolTitleInfo) obj).getFavoritesNumType())){
								line_txt_title3.setText(((SchoolTitleInfo) obj).getStar_title());
								line_txt_title3.setTextColor(getResources().getColor(R.color.txt_blue_color));
								if(Util.isNotEmpty(((SchoolTitleInfo) obj).getStar_num())) {
									txt_number.setText(((SchoolTitleInfo) obj).getStar_num());
									txt_number.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_bg_pri));
									txt_number.setVisibility(View.VISIBLE);
									Resources res =getResources();
									// "Pri" badges use the txt_pading_left dimension horizontally
									// where "Pub" uses txt_pading_star; both use txt_pading_top
									// vertically.
									int m_left=(int)res.getDimension(R.dimen.txt_pading_left);
									int m_top=(int)res.getDimension(R.dimen.txt_pading_top);
									txt_number.setPadding(m_left,m_top,m_left,m_top);
								}
							}
						} else {
							Rey_item3.setVisibility(View.GONE);
						}
						// Same as the star row: empty text hides the fourth row, and a type other
						// than "Pub" or "Pri" leaves its text unset while the row stays shown.
						if(((SchoolTitleInfo) obj).getMsg_title()!=null && !((SchoolTitleInfo) obj).getMsg_title().equals("")) {
							if("Pub".equals(((SchoolTitleInfo) obj).getFavoritesNumType())){
								line_txt_title4.setText(((SchoolTitleInfo) obj).getMsg_title());
								line_txt_title4.setTextColor(getResources().getColor(R.color.txt_green_color));
							}else if ("Pri".equals(((SchoolTitleInfo) obj).getFavoritesNumType())){
								line_txt_title4.setText(((SchoolTitleInfo) obj).getMsg_title());
								line_txt_title4.setTextColor(getResources().getColor(R.color.txt_blue_color));
							}
						} else {
							Rey_item4.setVisibility(View.GONE);
						}

						// The card's tag holds its position, and every handler below reads it back
						// as an Integer, so the stored value must stay a boxed int.
						tempItemView.setTag(m_nIndexController);
						txt_favorites.setTag(m_nIndexController);

						// The favorites button reports to m_onTbvItemCheckListener, not to
						// m_oncheckClickListener, which receives taps on the address row.
						txt_favorites.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (m_onTbvItemCheckListener != null) {
									m_onTbvItemCheckListener.onClick((Integer) tempItemView.getTag());
									tempItemView.getTag().toString();
								}
							}
						});


						tempItemView.setTag(m_nIndexController);
						Rey_item1.setTag(m_nIndexController);

						Rey_item1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (m_oncheckClickListener != null) {
									m_oncheckClickListener.onClick((Integer) tempItemView.getTag());
									tempItemView.getTag().toString();
								}
							}
						});

						tempItemView.setTag(m_nIndexController);
						Rey_item2.setTag(m_nIndexController);

						// Taps on the phone row go to the general listener set by
						// setOnTbvClickListener.
						Rey_item2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (m_onClickListener != null) {
									m_onClickListener.onClick((Integer) tempItemView.getTag());
									tempItemView.getTag().toString();
								}
							}
						});

						tempItemView.setTag(m_nIndexController);
						Rey_item3.setTag(m_nIndexController);

						// The star and message rows use listeners that can be set only through
						// setM_onTbvItemStarListener and setM_onTbvItemMsgListener.
						Rey_item3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (m_onTbvItemStarListener != null) {
									m_onTbvItemStarListener.onClick((Integer) tempItemView.getTag());
									tempItemView.getTag().toString();
								}
							}
						});
						tempItemView.setTag(m_nIndexController);
						Rey_item4.setTag(m_nIndexController);

						Rey_item4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (m_onTbvItemMsgListener != null) {
									m_onTbvItemMsgListener.onClick((Integer) tempItemView.getTag());
									tempItemView.getTag().toString();
								}
							}
						});
					}
				} catch (Exception e) {
					// Binding errors are only printed; the card is still added, possibly only
					// partly filled.
					e.printStackTrace();
				}

				setupItem(tempItemView, obj, m_nIndexController);
				tempItemView.setClickable(true);
				m_layListContainer.addView(tempItemView);
				m_nIndexController ++;
			}
		}
	}

	private void setupItem(View view, ITbvListItem item, int index)
	{
		if (item instanceof GardenTableViewInfoTitle) {
			GardenTableViewInfoTitle tempItem = (GardenTableViewInfoTitle)item;
			setupBasicItem(view, tempItem, m_nIndexController);
		}
		else if (item instanceof GardenTableViewInfoContent) {
		}
	}

	private void setupBasicItem(View view, GardenTableViewInfoTitle item, int index)
	{

	}

	private void setupViewItem(View view, GardenTableViewInfoContent itemView, int index)
	{

	}

	public int getTitleCount() {
		// Counts queued items, whether committed or not.
		return m_listItemTitle.size();
	}

	public void clear()
	{
		// Resets both the queue and the shown cards; any listeners set earlier are kept.
		m_listItemTitle.clear();
		m_layListContainer.removeAllViews();
	}

	//Check 列表itme点击事件(私有)
	private OncheckClickListener m_oncheckClickListener = null;
	public interface OncheckClickListener
	{
		void onClick(int index);
	}
	public void setOncheckClickListener(OncheckClickListener listener)
	{
		m_oncheckClickListener = listener;
	}

	//关注列表itme点击事件(私有)
	private OnTbvItemCheckListener m_onTbvItemCheckListener = null;
	public interface OnTbvItemCheckListener
	{
		void onClick(int index);
	}
	public void setOnTbvItemCheckListener(OnTbvItemCheckListener listener)
	{
		m_onTbvItemCheckListener = listener;
	}

	//一般列表itme点击事件
	private OnTbvItemClickListener m_onClickListener = null;
	public interface OnTbvItemClickListener
	{
		void onClick(int index);
	}
	public void setOnTbvClickListener(OnTbvItemClickListener listener)
	{
		m_onClickListener = listener;
	}

	private OnTbvItemLongClickListener m_onLongClickListener = null;
	public interface OnTbvItemLongClickListener
	{
		void onLongClick(int index);
	}
	public void setOnTbvLongClickListener(OnTbvItemLongClickListener listener)
	{
		m_onLongClickListener = listener;
	}

	private OnTbvItemStarListener m_onTbvItemStarListener = null;
	public interface OnTbvItemStarListener{
		void onClick(int index);
	}

	private OnTbvItemMsgListener m_onTbvItemMsgListener = null;
	public interface OnTbvItemMsgListener {
		void onClick(int index);
	}

	public OnTbvItemMsgListener getM_onTbvItemMsgListener() {
		return m_onTbvItemMsgListener;
	}

	public void setM_onTbvItemMsgListener(OnTbvItemMsgListener m_onTbvItemMsgListener) {
		this.m_onTbvItemMsgListener = m_onTbvItemMsgListener;
	}

	public OnTbvItemStarListener getM_onTbvItemStarListener() {
		return m_onTbvItemStarListener;
	}

	public void setM_onTbvItemStarListener(OnTbvItemStarListener m_onTbvItemStarListener) {
		this.m_onTbvItemStarListener = m_onTbvItemStarListener;
	}

	/**
	 * Drops every listener except the long-click one.
	 */
	public void removeClickListener() {
		m_onClickListener = null;
		m_oncheckClickListener = null;//Check 列表itme点击事件(私有)
		m_onTbvItemCheckListener = null;
		m_onTbvItemStarListener = null;
		m_onTbvItemMsgListener = null;
	}
}
