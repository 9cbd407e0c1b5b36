/*
 * Builds a vertical list of rows from title items, each of which may carry one content object.
 * Callers queue items with addBasicItem and then call commit(), which inflates one row per title,
 * fills its header (left button, title, count) and its content area, and appends the row to the
 * container. The content area holds either a single tappable text or two lines with optional
 * buttons. Each row is tagged with its position, and taps pass that position to whichever listener
 * is set when the tap happens. clear() empties the queued items and the rows already shown.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义列表控件
 * 
 */
public class GardenTableView extends LinearLayout{
	private OnTbvItemClickListener m_onClickListener;
	private OnTbvItemLongClickListener m_onLongClickListener;
	private OncheckClickListener m_oncheckClickListener;
	private final String TAG = getClass().getSimpleName();
	private LinearLayout m_layMainContainer;
	private LinearLayout m_layListContainer;
	private LayoutInflater m_inflater;
	/**
	 * Running row position during commit(), reset to 0 at its start and used as each row's tag, so
	 * tags count from 0 again on every commit.
	 */
	private int m_nIndexController = 0;
	private List<ITbvListItem> m_listItemTitle;
	private List<ITbvListItem> m_listItemContent;

	public GardenTableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In the layout editor preview nothing is inflated, and the lists, inflater and containers
		// stay null.
		if (!isInEditMode()) {
			m_listItemTitle = new ArrayList<ITbvListItem>();
			m_listItemContent=new ArrayList<ITbvListItem>();
			m_inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			m_layMainContainer = (LinearLayout) m_inflater.inflate(R.layout.list_container, null);
			LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			this.addView(m_layMainContainer, params);
			m_layListContainer = (LinearLayout) m_layMainContainer.findViewById(R.id.buttonsContainer);
		}
	}
	
	/**
	 * Only queues the item; nothing is shown until commit().
	 */
	public void addBasicItem(GardenTableViewInfoTitle item) {
		m_listItemTitle.add(item);
	}
	public void addViewItem(GardenTableViewInfoContent itemView) {
	}
	
	/**
	 * Appends rows without removing those from an earlier commit, so to rebuild the list call
	 * clear(), add the items again, then commit().
	 */
	public void commit() {
		m_nIndexController = 0;
		if (m_listItemTitle.size() >= 0) {
			for (final ITbvListItem obj : m_listItemTitle) {
				View tempItemView;
				if (m_nIndexController == 0) {
					tempItemView = m_inflater.inflate(R.layout.item_garden_tableview, null); // 顶部项
				} else if (m_nIndexController == m_listItemTitle.size() - 1) {
					tempItemView = m_inflater.inflate(R.layout.item_garden_tableview, null); // 底部项
				} else {
					tempItemView = m_inflater.inflate(R.layout.item_garden_tableview, null); // 中间项
				}
				// A failure while filling the header is printed, and the row still gets its
				// content and is added.
				try {
					if(obj instanceof GardenTableViewInfoTitle){
						final LinearLayout line_item=(LinearLayout) tempItemView.findViewById(R.id.line_item);
						Button btn_left=(Button) tempItemView.findViewById(R.id.btn_left1);
						TextView txt_title=	(TextView) tempItemView.findViewById(R.id.txt_title1);
						TextView txt_number=(TextView) tempItemView.findViewById(R.id.txt_number1);
						if(((GardenTableViewInfoTitle)obj).isIsdrawable()){
							int nResID= ((GardenTableViewInfoTitle)obj).getmDrawable_left();
							int mResID=((GardenTableViewInfoTitle)obj).getmDrawable_right();
							// Resource ids default to -1 on the item, so only a positive id
							// replaces the layout's background.
							if(nResID>0){
								btn_left.setBackgroundDrawable(getResources().getDrawable(nResID));
							}
							if(mResID>0){
								txt_number.setBackgroundDrawable(getResources().getDrawable(mResID));
							}
						}else{
							btn_left.setVisibility(View.INVISIBLE);
							txt_number.setVisibility(View.INVISIBLE);
						}
						if(((GardenTableViewInfoTitle)obj).getLovName()!=null&&!((GardenTableViewInfoTitle)obj).getLovName().equals("")){
							txt_title.setText(((GardenTableViewInfoTitle)obj).getLovName());
						}
						// A null or empty count removes the count view with GONE, even when it was
						// only made INVISIBLE above.
						if(((GardenTableViewInfoTitle)obj).getCount()!=null&&!((GardenTableViewInfoTitle)obj).getCount().equals("")){
							txt_number.setText(((GardenTableViewInfoTitle)obj).getCount());
						}else{
							txt_number.setVisibility(View.GONE);
						}
						tempItemView.setTag(m_nIndexController);
						line_item.setTag(m_nIndexController);
						
						// Tapping the header line reports this row's position to the check
						// listener, if one is set at that moment.
						line_item.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (m_oncheckClickListener != null) {
									m_oncheckClickListener.onClick((Integer) v.getTag());
									v.getTag().toString();
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// This block runs separately, so a failure in the title block above does not stop
				// the content lines from being filled. A title with no content object is skipped here,
				// and its content lines stay empty.
				try {
					GardenTableViewInfoContent gardenTableViewInfoContent=new GardenTableViewInfoContent();
					 // Throws ClassCastException for any item that is not a title, which the catch
					 // below prints.
					 gardenTableViewInfoContent=((GardenTableViewInfoTitle)obj).getGardenTableViewInfoContent();
					 if(gardenTableViewInfoContent!=null){
						    Button line1_btnleft1=(Button) tempItemView.findViewById(R.id.line_btnleft1); //line1的两个button
							Button line1_btnleft2=(Button) tempItemView.findViewById(R.id.line_btnleft2);
							TextView line1_txt1=(TextView) tempItemView.findViewById(R.id.line_txt1);
							TextView line1_txt2=(TextView) tempItemView.findViewById(R.id.line_txt2);
							TextView txt_all=(TextView) tempItemView.findViewById(R.id.txt_all);
							// In single-text mode the two content lines are left as the layout
							// sets them; an empty text also leaves txt_all unchanged and adds no
							// listener.
							if(gardenTableViewInfoContent.isB_singletxt()){
								Log.e("单行文本","单行文本:"+gardenTableViewInfoContent.getStr_singletxt());
								if(gardenTableViewInfoContent.getStr_singletxt()!=null&&!gardenTableViewInfoContent.getStr_singletxt().equals("")){
									txt_all.setText(gardenTableViewInfoContent.getStr_singletxt());
									txt_all.setVisibility(View.VISIBLE);
									tempItemView.setTag(m_nIndexController);
									txt_all.setTag(m_nIndexController);
									// Taps on the single text go to m_onClickListener, which
									// removeClickListener() can null while header taps still reach
									// the check listener.
									txt_all.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											if (m_onClickListener != null) {
												m_onClickListener.onClick((Integer) v.getTag());
											}
										}
									});
								}
							}else{
								txt_all.setVisibility(View.GONE);
								// Without drawables the two line buttons are hidden
								// instead.
								if(gardenTableViewInfoContent.isB_drawable()){
									int iResID= gardenTableViewInfoContent.getmDrawable_leftone();
									int jResID=gardenTableViewInfoContent.getmDrawable_lefttwo();
									if(iResID>0){
										line1_btnleft1.setBackgroundDrawable(getResources().getDrawable(iResID));
									}
									if(jResID>0){
										line1_btnleft2.setBackgroundDrawable(getResources().getDrawable(jResID));
									}
								}else{
									line1_btnleft1.setVisibility(View.INVISIBLE);
									line1_btnleft2.setVisibility(View.INVISIBLE);
								}
								// An empty first text leaves line1_txt1 as the layout sets it and
								// hides only the first button; the second line works the same way.
								if(gardenTableViewInfoContent.getInfoContentone()!=null&&!gardenTableViewInfoContent.getInfoContentone().equals("")){
									line1_txt1.setText(gardenTableViewInfoContent.getInfoContentone());
								}else{
									line1_btnleft1.setVisibility(View.INVISIBLE);
								}
								if(gardenTableViewInfoContent.getInfoContenttwo()!=null&&!gardenTableViewInfoContent.getInfoContenttwo().equals("")){
									line1_txt2.setText(gardenTableViewInfoContent.getInfoContenttwo());
								}else{
									line1_btnleft2.setVisibility(View.INVISIBLE);
								}
							}
					 }
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				setupItem(tempItemView, obj, m_nIndexController);
				tempItemView.setClickable(obj.isClickable());
				m_layListContainer.addView(tempItemView);
				m_nIndexController++;
			}
		}
	}
	
	/**
	 * Dispatches by item type; title items go on to setupBasicItem with the current row position,
	 * which equals index during commit().
	 */
	private void setupItem(View view, final ITbvListItem item, int index) {
		if (item instanceof GardenTableViewInfoTitle) {
			GardenTableViewInfoTitle tempItem = (GardenTableViewInfoTitle) item;
			setupBasicItem(view, tempItem, m_nIndexController);
		} else if (item instanceof GardenTableViewInfoContent) {
		}
	}

	private void setupBasicItem(final View view, final GardenTableViewInfoTitle item, int index) {
		
	}
	private void setupViewItem(final View view, final GardenTableViewInfoContent itemView, int index) {
		
	}
	
	
	public int getTitleCount() {
		return m_listItemTitle.size();
	}
	public int getContentCount() {
		return m_listItemContent.size();
	}
	/**
	 * Listeners are kept; only queued items and shown rows are removed.
	 */
	public void clear() {
		m_listItemTitle.clear();
		m_listItemContent.clear();
		m_layListContainer.removeAllViews();
	}

	public void setOncheckClickListener(OncheckClickListener listener) {
		m_oncheckClickListener = listener;
	}
	public void setOnTbvClickListener(OnTbvItemClickListener listener) {
		m_onClickListener = listener;
	}
	public void setOnTbvLongClickListener(OnTbvItemLongClickListener listener) {
		m_onLongClickListener = listener;
	}

	/**
	 * Only the single-text listener is removed; the check and long-click listeners stay set.
	 */
	public void removeClickListener() {
		m_onClickListener = null;
	}
	
	/**
	 * Receives the row position of a tapped single text.
	 */
	public interface OnTbvItemClickListener {
		public void onClick(int id);
	}
	/**
	 * Receives the row position of a tapped header line.
	 */
	public interface OncheckClickListener{
		public void onClick(int id);
	}
	public interface OnTbvItemLongClickListener {
		public void onLongClick(int id);
	}
}
