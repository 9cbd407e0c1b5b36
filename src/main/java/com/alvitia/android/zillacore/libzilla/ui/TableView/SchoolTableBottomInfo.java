/*
 * Builds a vertical list of rows from SchoolBottomInfo items, following the same queue-then-commit
 * pattern as SchoolCompareTableView. addBasicItem() queues an item, commit() inflates one row per
 * item into the buttonsContainer of list_container, and clear() empties both. The first row uses a
 * separate top layout and later rows share another. Each row's Rey_item1 area reports clicks
 * through the check-click listener, passing the row's position, which is read from the row's tag
 * when the click happens.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolTableBottomInfo extends LinearLayout
{
	private final String 									TAG = getClass().getSimpleName();


	/********************成员变量********************/
	private List<ITbvListItem>								m_listItemTitle;


	private int 											m_nIndexController = 0;
    private OnTbvItemClickListener 							m_onClickListener;
    private OnTbvItemLongClickListener 						m_onLongClickListener;
    private OncheckClickListener							m_oncheckClickListener;
		
	private LayoutInflater 									m_inflater;
	private LinearLayout 									m_layListContainer;
	

	private LinearLayout 									m_layMainContainer;
	
	public SchoolTableBottomInfo(Context context, AttributeSet attrs )
	{
		super(context, attrs);
		
		if( isInEditMode() )
			return;
		
		m_listItemTitle = new ArrayList<ITbvListItem>();
		
		m_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		m_layMainContainer = (LinearLayout) m_inflater.inflate( R.layout.list_container, null);
        
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    	addView(m_layMainContainer, params);
    	m_layListContainer = (LinearLayout) m_layMainContainer.findViewById(R.id.buttonsContainer);
    	
    
	}
	
	/**
	 * Only queues the item; it is shown by the next commit().
	 */
	public void addBasicItem( SchoolBottomInfo itemTitle )
	{
		m_listItemTitle.add(itemTitle);

	}

	
	public void commit()
	{
		// Row positions restart at zero on every call, and rows from an earlier commit() are kept,
		// so clear() should come before committing again or two rows will share each position.
		m_nIndexController = 0;
		if( m_listItemTitle.size() >= 0 )
		{
            
	    View tempItemView = null;
			for ( ITbvListItem obj : m_listItemTitle ) 
			{
				//第一个用特殊的布局
				if(m_nIndexController==0){
					// Position 0 gets the top layout; the last row and the middle rows inflate the
					// same layout.
					tempItemView = m_inflater.inflate( R.layout.item_school_bottom_tableview_top, null);
				}else{
					if(m_nIndexController==m_listItemTitle.size()-1){
						tempItemView = m_inflater.inflate( R.layout.item_school_bottom_tableview, null);
					}else{
						tempItemView = m_inflater.inflate( R.layout.item_school_bottom_tableview, null);
					}	
				}
				
				try{
					if( obj instanceof SchoolBottomInfo )
					{
						RelativeLayout Rey_item1 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item1);
						TextView line_txt_left = (TextView) tempItemView.findViewById(R.id.line_txt_left);
						TextView txt_title = (TextView) tempItemView.findViewById(R.id.txt_title);
						TextView line_txt_address = (TextView) tempItemView.findViewById(R.id.line_txt_address);
						//是否有图
				    	if(((SchoolBottomInfo)obj).isB_img()){
					  		((SchoolBottomInfo)obj).getImg_logo();//小图标
					  		// The logo comes from the resource id returned by getRlogoPath and is
					  		// used as the view's background only when above zero; with b_img false
					  		// the view is hidden instead.
					  		int iResID = ((SchoolBottomInfo)obj).getRlogoPath();
							if(iResID>0){
								line_txt_left.setBackgroundDrawable(getResources().getDrawable(iResID));
							}
				    	}else{
				    		line_txt_left.setVisibility(View.GONE);
				    	}
				    	//是否有标题
				    	if(((SchoolBottomInfo)obj).getTxt_title() != null && !((SchoolBottomInfo)obj).getTxt_title().equals("")){
				    		txt_title.setText(((SchoolBottomInfo)obj).getTxt_title());
				    	}
				    	
				    	if(((SchoolBottomInfo)obj).getTxt_content() != null && !((SchoolBottomInfo)obj).getTxt_content().equals("")){
				    		// Content of up to 10 characters is shown as text. Longer content
				    		// leaves the text unchanged and attaches the right-arrow image
				    		// instead, so "Main St 12" (10 characters) appears while an
				    		// 11-character string shows only the arrow.
				    		if(((SchoolBottomInfo)obj).getTxt_content().length()<=10){
				    			line_txt_address.setText(((SchoolBottomInfo)obj).getTxt_content());
				    		}else{
				    			//右边那个图标
				    			Drawable img = getResources().getDrawable(R.drawable.public_school_right);
				        		// Bounds are set because setCompoundDrawables draws the image at
				        		// the bounds it is given.
				        		img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); 
				        		line_txt_address.setCompoundDrawables(null, null, img, null);
					    		
				    		}
				    		
				    	}
				    	
				    	// -1 means no color; any other value recolors title and address and always
				    	// attaches the right arrow, even for short content.
				    	if(((SchoolBottomInfo)obj).getM_txtcolocr() != -1){
				    		txt_title.setTextColor(((SchoolBottomInfo)obj).getM_txtcolocr());
				    		line_txt_address.setTextColor(((SchoolBottomInfo)obj).getM_txtcolocr());
				    		//右边那个图标
		        			Drawable img = getResources().getDrawable(R.drawable.public_school_right);
		            		img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); 
		            		line_txt_address.setCompoundDrawables(null, null, img, null);
				    	}

				    	// The position is stored on both the row and its click area; the click
				    	// handler reads the row's tag, so the listener receives the row's
				    	// position.
				    	tempItemView.setTag(m_nIndexController);
				    	Rey_item1.setTag(m_nIndexController);
				    	final View view = tempItemView;
				    	Rey_item1.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// The listener is looked up when the click happens, so
								// setOncheckClickListener may be called before or after commit().
								if(m_oncheckClickListener != null){
					    			m_oncheckClickListener.onClick((Integer)view.getTag());
					    			view.getTag().toString();
					    			}
							}
						});	
					}

					
				}catch( Exception e ){
					// A binding failure is printed and the row is still added below, unfinished.
					e.printStackTrace();
				}
				
				setupItem(tempItemView, obj, m_nIndexController);
				// The row view's clickable state follows the item's isClickable(); the click
				// listener set above is on Rey_item1.
				tempItemView.setClickable( obj.isClickable() );

				m_layListContainer.addView(tempItemView);
				m_nIndexController++;
				
				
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
	
	
	public int getTitleCount()
	{
		// Counts queued items since the last clear(), whether or not they have been committed.
		return m_listItemTitle.size();
	}

	
	
	/**
	 * Clear the list
	 */
	public void clear() 
	{
		m_listItemTitle.clear();
		// Emptying both lets the next commit() number rows from zero without leftovers.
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
	}
	/**
	 * Interface definition for a callback to be invoked when an view item of TableView has been clicked
	 */
	public interface OnTbvItemClickListener
	{
		public void onClick( int index );
	}
	 
	 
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
