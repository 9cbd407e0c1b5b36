package com.alvitia.android.zillacore.libzilla.ui.TableView;

/**
 * Basic implementation of a VON <code>ITbvListItem</code>. It provides
 * basic access to a drawable icon and text in the table view list.
 */
public class TbvBasicItem implements ITbvListItem {
	
	/**
	 * Starts null; no constructor sets it.
	 */
	private String default_sign;        //默认标注
	
	/* Decides if this item will trigger an action when clicked. */
	private boolean mClickable = true;

	/* Contains the resource ID for the icon to be drawn in the table view. */
	private int mDrawable = -1;
	
	/* Controls the text color */
	private int mColor = -1;

	/* The title text to be displayed in the table view list row. */
	private String mTitle;

	/* The attribute contains the summary that can be displayed beneath the
	 * title in the table view. */
	private String mSubtitle;
	
	/* Chevron image  */
	private int m_nChevronResID = -1 ;
	private boolean m_bChevron = true ;

	
	/**
	 * Constructor.
	 * 
	 * @param _drawable
	 *            Resource ID for the icon to be drawn in the table view.
	 * @param _title
	 *            Title text to be displayed in the table view list row.
	 * @param _subtitle
	 *            Summary that can be displayed beneath the title in the table
	 *            view.
	 */
	public TbvBasicItem(int _drawable, String _title, String _subtitle){
		// Color and clickable keep their defaults of -1 and true.
		mDrawable = _drawable;
		mTitle = _title;
		mSubtitle = _subtitle;
	}
	
	public TbvBasicItem(int _drawable, String _title, String _subtitle, int _color){
		mDrawable = _drawable;
		mTitle = _title;
		mSubtitle = _subtitle;
		mColor = _color;
	}
	

	/**
	 * Constructor. This version doesn't have a summary text.
	 * 
	 * @param _title
	 *            Title text to be displayed in the table view list row.
	 */
	public TbvBasicItem(String _title) {
		// The subtitle stays null here.
		mTitle = _title;
	}
	
	public TbvBasicItem(String _title, String _subtitle) {
		mTitle = _title;
		mSubtitle = _subtitle;
	}
	
	public TbvBasicItem(String _title, String _subtitle, int _color) {
		mTitle = _title;
		mSubtitle = _subtitle;
		mColor = _color;
	}
	
	/**
	 * Only this constructor can create an item that is not clickable; the icon stays -1.
	 */
	public TbvBasicItem(String _title, String _subtitle, boolean _clickable) {
		mTitle = _title;
		mSubtitle = _subtitle;
		mClickable = _clickable;
	}
	
	
	
	public int getChevronResID()
	{
		return m_nChevronResID ;
	}
	
	public void setChevronResID(int n)
	{
		// Pass -1 to return to the "not set" state.
		m_nChevronResID = n ;
	}
	
	public boolean isChevron(){
		return m_bChevron ;
	}
	
	
	
	public String getDefault_sign() {
		return default_sign;
	}

	public void setDefault_sign(String default_sign) {
		this.default_sign = default_sign;
	}

	public void setChevron(boolean b)
	{
		m_bChevron = b ;
	}

	public int getDrawable() {
		return mDrawable;
	}
	
	/**
	 * <p>
	 * Change the icon for this item. The resource id has to reference a
	 * drawable.
	 * </p>
	 * 
	 * @param drawable
	 *            Resource id of the desired drawable.
	 */
	public void setDrawable(int drawable) {
		mDrawable = drawable;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	/**
	 * <p>
	 * Change the title for this item.
	 * </p>
	 * 
	 * @param title
	 *            The new title to be set for this item.
	 */
	public void setTitle(String title) {
		mTitle = title;
	}

	public String getSubtitle() {
		return mSubtitle;
	}
	
	/**
	 * <p>
	 * Change the summary for this item.
	 * </p>
	 * 
	 * @param summary
	 *            The new summary to be set for this item.
	 */
	public void setSubtitle(String summary) {
		mSubtitle = summary;
	}
	
	
	public int getColor() {
		return mColor;
	}

	/**
	 * The parameter hides the field, so the this-qualifier is required.
	 */
	public void setColor(int mColor) {
		this.mColor = mColor;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isClickable() {
		return this.mClickable;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setClickable(boolean clickable) {
		this.mClickable = clickable;
	}

}
