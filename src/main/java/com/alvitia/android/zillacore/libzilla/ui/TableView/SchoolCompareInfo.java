/*
 * Holds the data for one row of SchoolCompareTableView, which reads it in commit(). The b_isprog
 * flag picks the row's form. When true, the row shows two progress bars driven by the *_prog
 * strings, labelled with the *_prog_txt strings. When false, it shows four text cells from the
 * title and content strings, each optionally with an image. Only plain getters and setters are
 * present, so every value must be set before commit() runs.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

public class SchoolCompareInfo implements ITbvListItem{

	private String title;//初始标题
	/**
	 * Defaults to false, so a row is drawn with the four-cell layout unless setB_isprog(true) is
	 * called.
	 */
	private boolean b_isprog = false;//是否进行
	
	

	


	private String public_title;//公立
	private String private_title;//私立
	private String private_content;//私立
	private String public_content;//公立

	
	/**
	 * Parsed with Integer.valueOf in commit(), so it must hold a whole number such as "75"; a
	 * value like "7.5" throws there and the row is added with its remaining views unfilled.
	 */
	private String public_prog;//公立
	private String private_prog;//私立
	
	private String public_prog_txt;//公立
	private String private_prog_txt;//私立
	
	/**
	 * These are drawable resource ids; the -1 default, or any value not above zero, means no image
	 * is attached to the matching cell.
	 */
	private int img_public_title = -1;//公立
	private int img_private_title = -1;//私立
	private int img_public_content = -1;//公立
	private int img_private_content = -1;//私立

	
	private boolean mClickable = true;
	



	
	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public boolean isB_isprog() {
		return b_isprog;
	}


	public void setB_isprog(boolean b_isprog) {
		this.b_isprog = b_isprog;
	}


	public int getImg_private_content() {
		return img_private_content;
	}


	public void setImg_private_content(int img_private_content) {
		this.img_private_content = img_private_content;
	}


	public int getImg_public_content() {
		return img_public_content;
	}


	public void setImg_public_content(int img_public_content) {
		this.img_public_content = img_public_content;
	}


	public int getImg_private_title() {
		return img_private_title;
	}


	public void setImg_private_title(int img_private_title) {
		this.img_private_title = img_private_title;
	}


	public int getImg_public_title() {
		return img_public_title;
	}


	public void setImg_public_title(int img_public_title) {
		this.img_public_title = img_public_title;
	}


	public String getPrivate_content() {
		return private_content;
	}


	public void setPrivate_content(String private_content) {
		this.private_content = private_content;
	}


	public String getPublic_content() {
		return public_content;
	}


	public void setPublic_content(String public_content) {
		this.public_content = public_content;
	}


	public String getPrivate_title() {
		return private_title;
	}


	public void setPrivate_title(String private_title) {
		this.private_title = private_title;
	}


	public String getPublic_title() {
		return public_title;
	}


	public void setPublic_title(String public_title) {
		this.public_title = public_title;
	}


	public String getPrivate_prog() {
		return private_prog;
	}


	public void setPrivate_prog(String private_prog) {
		this.private_prog = private_prog;
	}


	public String getPublic_prog() {
		return public_prog;
	}


	public void setPublic_prog(String public_prog) {
		this.public_prog = public_prog;
	}


	public String getPublic_prog_txt() {
		return public_prog_txt;
	}


	public void setPublic_prog_txt(String public_prog_txt) {
		this.public_prog_txt = public_prog_txt;
	}


	public String getPrivate_prog_txt() {
		return private_prog_txt;
	}


	public void setPrivate_prog_txt(String private_prog_txt) {
		this.private_prog_txt = private_prog_txt;
	}


	@Override
	public boolean isClickable() {
		return mClickable;
	}


	@Override
	public void setClickable(boolean clickable) {
		this.mClickable = clickable;
	}
}
