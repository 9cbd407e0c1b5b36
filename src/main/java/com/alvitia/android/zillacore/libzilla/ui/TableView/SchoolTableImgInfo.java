/*
 * Renders a strip of image tiles from queued SchoolImgBottom items. Callers queue items with
 * addBasicItem, then commit inflates one tile per item into the inner buttonsContainer layout and
 * wires its clicks. Each tile reports its zero-based position in the queue to one of three
 * optional listeners: a tap on the image goes to the check listener, a tap on the tile to the row
 * listener, and a long press to the long-click listener. Listener fields are read when the event
 * fires, so they can be set before or after commit.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolTableImgInfo extends LinearLayout{
	
	private final String TAG = this.getClass().getSimpleName();
	
	private LayoutInflater m_inflater; 
	/**
	 * Running position used while commit builds tiles; it is reset to 0 at the start of each
	 * commit and incremented after each tile, so tile tags equal list positions.
	 */
	private int m_nIndexController = 0;
	/**
	 * Items queued by addBasicItem; only commit turns them into views, and clear empties the list.
	 */
	private List<ITbvListItem> m_listItemTitle;
	private LinearLayout m_layMainContainer;  
	private LinearLayout m_layListContainer;
	
	public SchoolTableImgInfo(Context context, AttributeSet attrs) 
	{ 
		super(context, attrs);  
		// In the layout editor the constructor stops here, leaving the inflater, list and
		// containers null, so the other methods must not run in edit mode.
		if(isInEditMode()) return;
		
	    m_listItemTitle = new ArrayList<ITbvListItem>();
	    m_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	    m_layMainContainer = (LinearLayout)m_inflater.inflate(R.layout.list_container_w, null);
	     m_layMainContainer.setOrientation(LinearLayout.HORIZONTAL);
	    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
	    addView(m_layMainContainer, params);  
	    // Tiles are added to this inner container rather than to the view itself, and clear
	    // removes only its children.
	    m_layListContainer = (LinearLayout)m_layMainContainer.findViewById(R.id.buttonsContainer);
	} 

	public void addBasicItem(SchoolImgBottom item) 
	{
		m_listItemTitle.add(item);
	}  
	
	/**
	 * Appends tiles without removing earlier ones, so calling commit twice without clear shows
	 * each queued item twice.
	 */
	public void commit() { 
		m_nIndexController = 0;

		if(m_listItemTitle.size() >= 0) {
			for (final ITbvListItem obj : m_listItemTitle) {
				final View tempItemView; 
				if(m_nIndexController == 0)
					tempItemView = m_inflater.inflate(R.layout.item_school_imgbottom_tableview, null); 
				else if(m_nIndexController == m_listItemTitle.size() - 1)
					tempItemView = m_inflater.inflate(R.layout.item_school_imgbottom_tableview, null); 
				else
					tempItemView = m_inflater.inflate(R.layout.item_school_imgbottom_tableview, null); 
				try {
					// Items of any other ITbvListItem type skip this binding but still get a tile
					// with row click and long-press handlers.
					if (obj instanceof SchoolImgBottom) {
						final RelativeLayout Rey_item = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item);
						final TextView txt_bottom_image = (TextView) tempItemView.findViewById(R.id.txt_bottom_image);
						final ImageView img_bottom_image = (ImageView) tempItemView.findViewById(R.id.img_bottom_image);
						// Bitmap and resource id are applied independently: a non-null bitmap
						// becomes the image content and a positive id becomes its background, so
						// both can show at once.
						if(((SchoolImgBottom)obj).isB_img()){
							Bitmap bitmap=((SchoolImgBottom) obj).getBitmap();
							if(bitmap!=null)
								img_bottom_image.setImageBitmap(bitmap);
							int iResID=((SchoolImgBottom) obj).getR_imgid();
							if(iResID>0)
								img_bottom_image.setBackgroundDrawable(getResources().getDrawable(iResID));
						}
						// A null or empty name hides the whole Rey_item block with GONE, so it
						// takes no space.
						if(((SchoolImgBottom) obj).getShotName()!=null && !((SchoolImgBottom) obj).getShotName().equals("")){
							txt_bottom_image.setText(((SchoolImgBottom) obj).getShotName());
						} else {
							Rey_item.setVisibility(View.GONE);
						}
						tempItemView.setTag(m_nIndexController);
						img_bottom_image.setTag(m_nIndexController);
						
						img_bottom_image.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (m_oncheckClickListener != null) {
									m_oncheckClickListener.onClick((Integer) tempItemView.getTag());
									tempItemView.getTag().toString();
								}
							}
						});
					}
				} catch (Exception e) {
					// A failure while binding is only printed; the tile is still added, left
					// unbound.
					e.printStackTrace();
				}

				setupItem(tempItemView, obj, m_nIndexController);
				// Captured copy so that each handler reports its own tile while m_nIndexController
				// keeps changing; for example, the third tile always reports 2.
				final int rowIndex = m_nIndexController;
				tempItemView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (m_onClickListener != null) {
							m_onClickListener.onClick(rowIndex);
						}
					}
				});
				tempItemView.setOnLongClickListener(new OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						if (m_onLongClickListener != null) {
							m_onLongClickListener.onLongClick(rowIndex);
							// Consumes the long press only when a listener exists; otherwise it
							// returns false so the view's default handling continues.
							return true;
						}
						return false;
					}
				});
				// Must come after setOnClickListener, which makes the view clickable; this call
				// overrides that with the item's own setting.
				tempItemView.setClickable(obj.isClickable());
				m_layListContainer.addView(tempItemView);
				m_nIndexController ++;
			}
		}
	}

	private void setupItem(View view, ITbvListItem item, int index)
	{ 
		if (item instanceof SchoolTableImgInfo) { 
			SchoolTableImgInfo tempItem = (SchoolTableImgInfo)item; 
			setupBasicItem(view, tempItem, m_nIndexController);
		}
		else if (item instanceof SchoolTableImgInfo) { 
		}
	} 
	
	private void setupBasicItem(View view, SchoolTableImgInfo item, int index)
	{  

	}  
	
	private void setupViewItem(View view, SchoolTableImgInfo itemView, int index)
	{ 

	}  
	
	public int getTitleCount() {
		// Counts queued items, including any that are not yet committed.
		return m_listItemTitle.size();
	}

	public void clear()
	{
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
	
	/**
	 * Clears only the row click listener; the image and long-press listeners stay active.
	 */
	public void removeClickListener() {
		m_onClickListener = null; 
	}
}
