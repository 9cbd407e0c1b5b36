/*
 * Builds a vertical list of comparison rows from SchoolCompareInfo items. Callers queue items with
 * addBasicItem(), then call commit(), which inflates one row per queued item into the
 * buttonsContainer layout inside the list_container view added by the constructor. Each row uses
 * either the progress layout or the four-cell line layout, depending on the item's b_isprog flag.
 * A row whose two values are both placeholders has its inner content hidden. clear() empties both
 * the queue and the shown rows; commit() itself keeps rows already present, so calling it again
 * without clear() appends the whole queue a second time.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SchoolCompareTableView extends LinearLayout
{
	private final String 									TAG = getClass().getSimpleName();



	private List<ITbvListItem>								m_listItemTitle;
									
	private int 											m_nIndexController = 0;
	private OnTbvItemClickListener 							m_onClickListener;
	private OnTbvItemLongClickListener 						m_onLongClickListener;
	private OncheckClickListener							m_oncheckClickListener;
	private OnTbvItemCheckListener							m_onTbvItemCheckListener;//监听复选框
	
	
	private LayoutInflater 									m_inflater;
	private LinearLayout 									m_layListContainer;
	
	private LinearLayout 									m_layMainContainer;
	
	/**
	 * In the layout editor the constructor returns before anything is created, so the preview
	 * shows an empty view and the list, inflater and containers stay null.
	 */
	public SchoolCompareTableView(Context context, AttributeSet attrs )
	{
		super(context, attrs);
		
		if( isInEditMode() )
			return;
		
		m_listItemTitle = new ArrayList<ITbvListItem>();
		
		m_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Inflated without a parent, so the XML root's layout parameters are dropped; the
		// FILL_PARENT parameters below are supplied in their place.
		m_layMainContainer = (LinearLayout) m_inflater.inflate( R.layout.list_container, null);
        
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    	addView(m_layMainContainer, params);
    	// Rows built by commit() are appended to this inner container, and clear() empties it.
    	m_layListContainer = (LinearLayout) m_layMainContainer.findViewById(R.id.buttonsContainer);
    	
    
	}
	
	/**
	 * Only queues the item; nothing appears on screen until commit() is called.
	 */
	public void addBasicItem( SchoolCompareInfo itemTitle )
	{
		m_listItemTitle.add(itemTitle);
	}

	
	public void commit()
	{
		// Counts rows added during this call; it restarts from zero each time, so it equals the
		// queue size when the loop ends.
		m_nIndexController = 0;
		if( m_listItemTitle.size() >= 0 )
		{
            
	    View tempItemView = null;
			for ( ITbvListItem obj : m_listItemTitle ) 
			{
				{
					tempItemView=null;
					
					// Any exception while binding, such as a progress string that Integer.valueOf
					// cannot parse, is printed and swallowed; the row already inflated is still
					// added below with whatever was set before the failure.
					try{
						if( obj instanceof SchoolCompareInfo )
						{
							Log.e("出现的标题", "出现的标题"+((SchoolCompareInfo)obj).getTitle());
							if(((SchoolCompareInfo)obj).isB_isprog()){
								tempItemView = m_inflater.inflate( R.layout.item_compare_progress, null);
								RelativeLayout Rey_item = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item);
								Log.e("内部出现的标题", "内部出现的标题"+((SchoolCompareInfo)obj).getTitle());
								TextView txt_title = (TextView) tempItemView.findViewById(R.id.txt_title);
								ProgressBar compare_progress1 = (ProgressBar) tempItemView.findViewById(R.id.compare_progress1);
								ProgressBar compare_progress2 = (ProgressBar) tempItemView.findViewById(R.id.compare_progress2);
								TextView txt_prog1 = (TextView) tempItemView.findViewById(R.id.txt_prog1);
								TextView txt_prog2 = (TextView) tempItemView.findViewById(R.id.txt_prog2);
								Log.e("内容", ((SchoolCompareInfo)obj).getPublic_prog_txt()+"+"+((SchoolCompareInfo)obj).getPrivate_prog_txt());
								// Both labels must equal "0" to hide the row's content: "0" and
								// "0" hides it, while "0" and "12" keeps it. A null label never
								// matches, because equals is called on the literal.
								if("0".equals(((SchoolCompareInfo)obj).getPublic_prog_txt())&&"0".equals(((SchoolCompareInfo)obj).getPrivate_prog_txt())){
									Rey_item.setVisibility(View.GONE);
									Log.e("设置不可见", "设置不可见");
								}
								// Text is set only when Util.isNotEmpty returns true for the value,
								// so the layout default stays otherwise.
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getTitle())){
									txt_title.setText(((SchoolCompareInfo)obj).getTitle());
								}
								// The bar value and its label are set together, so a label is
								// shown only when its progress string is non-empty; "75" becomes
								// setProgress(75).
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getPublic_prog())){
									compare_progress1.setProgress(Integer.valueOf(((SchoolCompareInfo)obj).getPublic_prog()));
									txt_prog1.setText(((SchoolCompareInfo)obj).getPublic_prog_txt());
								}
								
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getPrivate_prog())){
									compare_progress2.setProgress(Integer.valueOf(((SchoolCompareInfo)obj).getPrivate_prog()));
									txt_prog2.setText(((SchoolCompareInfo)obj).getPrivate_prog_txt());
								}
								
							}else{
								// The four cells pair the public title and content on the top line
								// with the private title and content on the bottom line.
								tempItemView = m_inflater.inflate( R.layout.item_compare_line, null);
								RelativeLayout Rey_item = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item);
								Log.e("内部出现的标题", "内部出现的标题"+((SchoolCompareInfo)obj).getTitle());
								TextView txt_title = (TextView) tempItemView.findViewById(R.id.txt_title);
								TextView txt_topL = (TextView) tempItemView.findViewById(R.id.txt_topL);
								TextView txt_topR = (TextView) tempItemView.findViewById(R.id.txt_topR);
								TextView txt_btmL = (TextView) tempItemView.findViewById(R.id.txt_btmL);
								TextView txt_btmR = (TextView) tempItemView.findViewById(R.id.txt_btmR);
								Log.e("内容", ((SchoolCompareInfo)obj).getPublic_title()+"+"+((SchoolCompareInfo)obj).getPrivate_title());
								// As in the progress form, both titles must be exactly "-" for the
								// row's content to be hidden; the content strings are not checked.
								if("-".equals(((SchoolCompareInfo)obj).getPublic_title())&&"-".equals(((SchoolCompareInfo)obj).getPrivate_title())){
									Rey_item.setVisibility(View.GONE);
									Log.e("设置不可见", "设置不可见");
								}
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getTitle())){
									txt_title.setText(((SchoolCompareInfo)obj).getTitle());
								}
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getPublic_title())){
									txt_topL.setText(((SchoolCompareInfo)obj).getPublic_title());
									// An image is attached only when its text is non-empty and the
									// resource id is above zero, so the -1 default leaves the cell
									// without one.
									if(((SchoolCompareInfo)obj).getImg_public_title()>0){
										Drawable img = getResources().getDrawable(((SchoolCompareInfo)obj).getImg_public_title());
										// setCompoundDrawables uses the drawable's bounds as
										// given, so they are set to its minimum size first;
										// otherwise the image would have empty bounds and not
										// show.
										img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); 
										txt_topL.setCompoundDrawables(img, null, null, null);
									}
								}
								
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getPublic_content())){
									txt_topR.setText(((SchoolCompareInfo)obj).getPublic_content());
									if(((SchoolCompareInfo)obj).getImg_public_content()>0){
										Drawable img = getResources().getDrawable(((SchoolCompareInfo)obj).getImg_public_content());
										img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); 
										txt_topR.setCompoundDrawables(img, null, null, null);
									}
								}
								
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getPrivate_title())){
									txt_btmL.setText(((SchoolCompareInfo)obj).getPrivate_title());
									if(((SchoolCompareInfo)obj).getImg_private_title()>0){
										Drawable img = getResources().getDrawable(((SchoolCompareInfo)obj).getImg_private_title());
										img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); 
										txt_btmL.setCompoundDrawables(img, null, null, null);
									}
								}
								
								if(Util.isNotEmpty(((SchoolCompareInfo)obj).getPrivate_content())){
									txt_btmR.setText(((SchoolCompareInfo)obj).getPrivate_content());
									if(((SchoolCompareInfo)obj).getImg_private_content()>0){
										Drawable img = getResources().getDrawable(((SchoolCompareInfo)obj).getImg_private_content());
										img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); 
										txt_btmR.setCompoundDrawables(img, null, null, null);
									}
								}
								
							}
							
						}
						
						
					}catch( Exception e ){
						e.printStackTrace();
						
					}
					// Rows whose content was hidden are still added, so every queued item occupies
					// one child of the container.
					m_layListContainer.addView(tempItemView);
					m_nIndexController++;
				}

			}
		}

	}
	
	private void setupItem( View view, ITbvListItem item, int index )
	{
		if( item instanceof GardenTableViewInfoTitle )
		{
			GardenTableViewInfoTitle tempItem = (GardenTableViewInfoTitle)item;
			setupBasicItem(view, tempItem, m_nIndexController);
		}
		else if( item instanceof GardenTableViewInfoContent )
		{
		}
	}
	
	private void setupBasicItem( View view, GardenTableViewInfoTitle item, int index )
	{
		
	}
	
	private void setupViewItem( View view, GardenTableViewInfoContent itemView, int index  )
	{
		
	}
	
	
	/**
	 * Returns the number of queued items, counting items added since the last clear() whether or
	 * not commit() has shown them.
	 */
	public int getTitleCount()
	{
		return m_listItemTitle.size();
	}

	/**
	 * Clear the list
	 */
	public void clear() 
	{
		// Both the queue and the shown rows are emptied, so the next commit() starts from an empty
		// container.
		m_listItemTitle.clear();
		m_layListContainer.removeAllViews();
	}
	
	/**
	 * Register a callback to be invoked when an item in this TableView has been clicked
	 *
	 * @param listener
	 */
	public void setOncheckClickListener(OncheckClickListener listener)
	{
		m_oncheckClickListener = listener;
	}
	
	
	/**
	 * Register a callback to be invoked when an item in this TableView has been selected
	 *
	 * @param listener
	 */
	public void setOnTbvItemCheckListener(OnTbvItemCheckListener listener)
	{
		m_onTbvItemCheckListener = listener;
	}
	
	
	

	/**
	 * Register a callback to be invoked when an item in this TableView has been clicked
	 *
	 * @param listener
	 */
	public void setOnTbvClickListener(OnTbvItemClickListener listener)
	{
		m_onClickListener = listener;
	}

	/**
	 * Register a callback to be invoked when an item in this AdapterView has been clicked and held
	 *
	 * @param listener
	 */
	public void setOnTbvLongClickListener(OnTbvItemLongClickListener listener)
	{
		m_onLongClickListener = listener;
	}

	/**
	 * remove Click listener
	 */
	public void removeClickListener() 
	{
		m_onClickListener = null;
		m_oncheckClickListener = null;
		m_onTbvItemCheckListener = null;
	}
	/**
	 * Interface definition for a callback to be invoked when an view item of TableView has been clicked
	 */
	public interface OnTbvItemClickListener
	{
		public void onClick( int index );
	}
	 
	/**
	 * Interface definition for a callback to be invoked when an view item of TableView has been clicked
	 */
	public interface OnTbvItemCheckListener
	{
		public void onClick( int index );
	}
	
	
	
	/**
	 * Interface definition for a callback to be invoked when an view item of TableView has been clicked
	 */
	public interface OncheckClickListener
	{
		public void onClick( int index );
	}
	
	
	/**
	 * Interface definition for a callback to be invoked when an view item of TableView has been clicked and held.
	 */
	public interface OnTbvItemLongClickListener
	{
		public void onLongClick( int index );
	}
	
	
}
