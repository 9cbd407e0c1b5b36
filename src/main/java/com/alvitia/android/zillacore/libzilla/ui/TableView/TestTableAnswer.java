package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * VON - TableView <p>  测试题答案
 * The table view layout is used to display lists of items to the user. The
 * rows are added statically to a container instead of being recycled.
 */
public class TestTableAnswer extends LinearLayout {

	private final String TAG = this.getClass().getSimpleName();

	/* Inflater service to dynamically create and inflate the content view at
	 * runtime. */
	private LayoutInflater m_inflater;

	/* View components defined in the content view. */
	private LinearLayout m_layMainContainer;
	/**
	 * Rows are added to this inner container, not to the view itself, so clear() must empty this
	 * one.
	 */
	private LinearLayout m_layListContainer;
	/**
	 * One type applies to the whole list. Each addBasicItem call overwrites it, so the last type
	 * passed wins for every row.
	 */
	private String str_type;

	/**
	 * Hold index of list while the items are being added.
	 * */
	private int m_nIndexController = 0;

	/* Will hold our list items to be displayed in the table view list. */
	private List<ITbvListItem> m_listItemTitle;

	/* Listener to handle click events on table view items. */
	private OnTbvItemClickListener m_onClickListener;

	/* Listener to handle long click events on table view items. */
	private OnTbvItemLongClickListener m_onLongClickListener;

	
	/* 复选框监听事件*/
	private OncheckClickListener m_oncheckClickListener;

	
	
	/**
	 * Interface definition for a callback to be invoked when a table view item
	 * is clicked.
	 * */
	public interface OnTbvItemClickListener {

		/**
		 * <p>
		 * Fired whenever a single choice item is clicked.
		 * </p>
		 * 
		 * @param i Index of the clicked item.
		 */
		void onClick(int i);
	}
	
	
	/**
	 * Interface definition for a callback to be invoked when a table view item
	 * is clicked.
	 * */
	public interface OncheckClickListener {

		/**
		 * <p>
		 * 多选选项
		 * </p>
		 * 
		 * @param i Index of the clicked item.
		 */
        void onClick(int i);
	}

	/**
	 * Interface definition for a callback to be invoked when a table view item
	 * is long clicked.
	 * */
	public interface OnTbvItemLongClickListener {

		/**
		 * <p>
		 * Fired whenever an item is long clicked that is marked as clickable.
		 * </p>
		 * 
		 * @param i Index of the clicked item.
		 */
		void onLongClick(int i);
	}

	/**
	 * Common use constructor. This constructor should be called when
	 * initializing an instance of this class by hand.
	 * @param context
	 * @param attrs
	 */
	public TestTableAnswer(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In the layout editor preview nothing is inflated, and the list, inflater and containers
		// stay null.
		if (!isInEditMode()) {
			/* Initialize the item list and inflater. */
			m_listItemTitle = new ArrayList<ITbvListItem>();
			m_inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			/* Create the main container view. */
			m_layMainContainer = (LinearLayout) m_inflater.inflate(
					R.layout.list_container, null);
			
			// Main container fills this view in both directions.
			LayoutParams params = new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			this.addView(m_layMainContainer, params);

			/* Our child container. This container holds our table view items
			 * that are going to be dynamically added to this table view. */
			m_layListContainer = (LinearLayout) m_layMainContainer
					.findViewById(R.id.buttonsContainer);

			
			
		}
		
	}

	/**
	 * Adds a single item to this table view container and sets the answer type.
	 * @param item Item to be added.
	 * @param type Answer type, e.g. SINGLE_CHOICE or MULTIPLE_CHOICE.
	 */
	public void addBasicItem(Test_item item ,String type) {
		// The item is only stored; nothing is drawn until commit().
		m_listItemTitle.add(item);
		str_type = type;
	}
	

	/**
	 * Draw the added list items to the list view container.
	 */
	public void commit() {
		
		// Reset so tags count from 0 on each commit. The container is not emptied here, so call
		// clear() first to redraw instead of appending.
		m_nIndexController = 0;
		
		/* Add every item in our list */
		if (m_listItemTitle.size() >= 0) {
			for (final ITbvListItem obj : m_listItemTitle) {

				/* Create a new view that will be added on every list item. */
				final View tempItemView = m_inflater.inflate(
						R.layout.item_test_answer, null);
				
				// If setting up one row throws, the trace is printed and the row is still added
				// with its index advanced. The tags of later rows then stay aligned with list
				// positions.
				try {
					
					/* === Init GUI === */
					if (obj instanceof Test_item) {
						
						RelativeLayout Rey_item1 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item1);
						
						TextView txt_title = (TextView) tempItemView
								.findViewById(R.id.txt_title);
						//文字
						TextView txt_content = (TextView) tempItemView
								.findViewById(R.id.txt_content);
						//单选按钮
						RadioButton btn_radio = (RadioButton) tempItemView
								.findViewById(R.id.btn_radio);
						//多选按钮
						CheckBox btn_checkBox = (CheckBox) tempItemView
								.findViewById(R.id.btn_checkBox);
						  
						
						// Logs the current list-wide type on every row drawn.
						Log.e("传过来的类型", str_type);
						
					// All of this row's setup depends on this check. When it fails, the row is
					// still added but left as inflated, with no text and no listener.
					if(Util.isNotEmpty(str_type)){
						
						// 判断类型显示状态
						if ("SINGLE_CHOICE".equals(str_type)) {
							
							btn_radio.setVisibility(View.VISIBLE);
							btn_checkBox.setVisibility(View.GONE);
							
						}else if("MULTIPLE_CHOICE".equals(str_type)){
							
							btn_checkBox.setVisibility(View.VISIBLE);
							btn_radio.setVisibility(View.GONE);
							
						}
						
						
						// 设置选中状态
						if ("SINGLE_CHOICE".equals(str_type)) {
							
							btn_radio.setChecked(((Test_item) obj).isB_check());
							
						}else if("MULTIPLE_CHOICE".equals(str_type)){
							
							btn_checkBox.setChecked(((Test_item) obj).isB_check());
							
						}
					
						
					
						// A null or empty title keeps whatever text the layout supplies.
						if (((Test_item) obj).getTitle() != null
								&& !((Test_item) obj).getTitle().equals("")) {
							txt_title.setText(((Test_item) obj).getTitle());
						}

						if (((Test_item) obj).getContent() != null
								&& !((Test_item) obj).getContent().equals("")) {
							txt_content.setText(((Test_item) obj).getContent());
							// -1 means keep the layout's text color; the color is only applied
							// when content text is present.
							if (((Test_item) obj).getTxt_color() != -1) {
								txt_content.setTextColor(((Test_item) obj)
										.getTxt_color());
							}
						}
						
						//判断多选
						if("MULTIPLE_CHOICE".equals(str_type)){
						
						
						// 保存Index值在View的tag值之中
						tempItemView.setTag(m_nIndexController);

						//多选
						Rey_item1.setTag(m_nIndexController);
						
						//多选监听事件
						Rey_item1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if(m_oncheckClickListener != null){
									
									// The index is read from the row's tag when the click happens,
									// so it equals the row's position from the commit that drew
									// it.
									m_oncheckClickListener.onClick((Integer) tempItemView.getTag());
									
								 tempItemView.getTag().toString();
								}
								
								
							}
							
						});
						
						
						}else if("SINGLE_CHOICE".equals(str_type)){
							
							// 保存Index值在View的tag值之中
							tempItemView.setTag(m_nIndexController);
							Rey_item1.setTag(m_nIndexController);
							
							//单选监听事件
							Rey_item1.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									if(m_onClickListener != null){
										
										// Single-choice clicks go to a different listener than
										// multiple-choice ones; only that listener is called.
										m_onClickListener.onClick((Integer) tempItemView.getTag());
										
									 tempItemView.getTag().toString();
									}
																	
								}
								
							});
						}
						
					}
				
			}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				// Applies the item's clickable flag to the outer row view only.
				tempItemView.setClickable(obj.isClickable());
				m_layListContainer.addView(tempItemView);
				m_nIndexController++;
				
			}
		}
	}

	/**
	 * Chooses the right setup method for the given <code>ITbvListItem</code>
	 * and adjusts the view directly.
	 * 
	 * @param view The view in which all the elements are stored.
	 * @param item The list item for which the view is being built.
	 * @param index Index of the item.
	 */
	private void setupItem(View view, ITbvListItem item, int index) {
		if (item instanceof GardenTableViewInfoTitle) {
			final GardenTableViewInfoTitle tempItem = (GardenTableViewInfoTitle) item;
			// Passes the running m_nIndexController rather than the index argument.
			setupBasicItem(view, tempItem, this.m_nIndexController);
		} else if (item instanceof GardenTableViewInfoContent) {
		}
	}

	/**
	 * Placeholder for setting up the view of a title item; does nothing.
	 * 
	 * @param view
	 *            The view in which all the elements are stored.
	 * @param item
	 *            The list item for which the view is being built.
	 * @param index
	 *            Index of the item.
	 */
	private void setupBasicItem(View view, GardenTableViewInfoTitle item, int index) {
	}

	/**
	 * Placeholder for setting up the view of a content item; does nothing.
	 * 
	 * @param view
	 *            The view in which all the elements are stored.
	 * @param itemView
	 *            The list item for which the view is being built.
	 * @param index
	 *            Index of the item.
	 */
	private void setupViewItem(View view, GardenTableViewInfoContent itemView, final int index) {
	}

	/**
	 * Retrieves the size of the item list defined in this table view.  Note: will not update, be careful in using it
	 * @return Count of all items in the internal list.
	 */
	public int getTitleCount() {
		// Counts the items that have been added, including ones not yet drawn by commit().
		return m_listItemTitle.size();
	}

	/**
	 * Clears the whole list and removes all elements.
	 */
	public void clear() {
		// Empties both the list and the drawn rows, so counts and views stay in step. The
		// long-click listener is set but no row uses it.
		m_listItemTitle.clear();
		m_layListContainer.removeAllViews();
	}
    
	
	/**
	 * Registers a new onCheckclick listener. This listener will be called on click events on this item.
	 * @param listener The listener to be set.
	 */
	public void setOncheckClickListener(OncheckClickListener listener) {
		m_oncheckClickListener = listener;
	}
	
	
	/**
	 * Registers a new onclick listener. This listener will be called on click events on this item.
	 * @param listener The listener to be set.
	 */
	public void setOnTbvClickListener(OnTbvItemClickListener listener) {
		m_onClickListener = listener;
	}

	/**
	 * Registers a new onlongclick listener.
	 * @param listener The listener to be set.
	 */
	public void setOnTbvLongClickListener(OnTbvItemLongClickListener listener) {
		m_onLongClickListener = listener;
	}

	/**
	 * Removes the single choice click listener.
	 */
	public void removeClickListener() {
		// Affects only single-choice clicks; the multiple-choice listener stays registered.
		m_onClickListener = null;
	}

}
