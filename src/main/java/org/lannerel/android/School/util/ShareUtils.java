/*
 * Builds and shows ShareSDK share dialogs for the app's content pages. It also posts a
 * training-org page straight to WeChat and trims HTML text to a length. showShare shares an invite
 * page for the current user. showDraw maps one of several model types to a link, title and body.
 * shareComment sends a webpage card to WeChat chat or Moments. The dialog methods keep their
 * content in static fields. Their customize callbacks read those fields again when a platform is
 * picked, so the latest call's values are what get sent.
 */
package org.lannerel.android.School.util;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.HashMap;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.big_shot.model.BigShotDescModel;
import org.lannerel.android.School.module.commonweal.topic.model.TopicDetailModel;
import org.lannerel.android.School.module.main.model.FamousTeacherModel;
import org.lannerel.android.School.module.news.model.NewsDetailModel;
import org.lannerel.android.School.module.primary_school.model.DrawItemModel;
import org.lannerel.android.School.module.self_test.model.TestAnalysisModel;
import org.lannerel.android.School.module.train.moudel.trainingOrgVoModel;
import org.lannerel.android.School.util.overlayutil.ZillaUtil;

public class ShareUtils {

	/**
	 * Written only by showShare. It stays null until the package name matches one of the two known
	 * packages, and otherwise keeps an earlier call's value.
	 */
	static String share_url;
	/**
	 * title, shareUrl and testContent are shared by showDraw and shareComment, so each call
	 * overwrites what the previous one left behind.
	 */
	static String title = "";
	static String shareUrl="";
	static String testContent="";

	public static void showShare(Context context) {
		String userId = SharedPreferenceService.getInstance().get("userId","");
		// The package name picks which wap page is linked. The base64-encoded user id is appended
		// as the whole query string, with no key name.
		if("org.lannerel.android.School".equals(VersionUtils.getInstance(context).getPackageName())){
			share_url= AddressManager.get("wap")+"index.html?"+ZillaUtil.base64_encode(userId).trim();
		}else if("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(context).getPackageName())){
			share_url= AddressManager.get("wap")+"wxindex.html?"+ZillaUtil.base64_encode(userId).trim();
		}
		
		// The SDK is initialised on every call, before the OnekeyShare dialog is built.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		oks.setDialogMode();

		
		oks.setTitle("上学啦手机APP，包罗万象、想你所想");
		oks.setTitleUrl(share_url);
		oks.setText("搜集多元升学信息，捕捉最新名校动态；\n"
				+ "携手专业育儿交流，掀起热烈社区讨论；\n"
				+ "推进免费家校沟通，投身多彩线下活动。,"
				+ "祝您生活愉快！");
		oks.setImagePath(FileHelper.PATH_CACHE + "icLauncher.jpg");
		oks.setUrl(share_url);
		oks.setComment("我对这个非常感兴趣噢，你也来试试吧!");
        oks.setSite(context.getString(R.string.versionFlag));
        oks.setSiteUrl(share_url);
		oks.show(context);

		// Only ShortMessage and SinaWeibo get their text replaced, with the link appended to the
		// body. Every other platform sends the values set on the dialog above.
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
				if ("ShortMessage".equals(platform.getName().toString())) {
					paramsToShare.setText("搜集多元升学信息，捕捉最新名校动态；\n" +"携手专业育儿交流，掀起热烈社区讨论；\n"
							+"推进免费家校沟通，投身多彩线下活动。 "
							+ share_url);
					paramsToShare.setImagePath(FileHelper.PATH_CACHE + "icLauncher.jpg");
				} else if ("SinaWeibo".equals(platform.getName().toString())) {
					paramsToShare.setText("搜集多元升学信息，捕捉最新名校动态；\n" +"携手专业育儿交流，掀起热烈社区讨论；\n"
							+"推进免费家校沟通，投身多彩线下活动。 "
							+ share_url);
					
					paramsToShare.setImagePath(FileHelper.PATH_CACHE);
				}
			}
		});

	}

	public static void showDraw(Context context,Object  signUpModel) {

		SharedPreferenceService.getInstance().get("userId", "");
		
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		oks.setDialogMode();
		
		// The argument's runtime type picks the link, body and title. An object of any other type
		// changes none of the fields, so the dialog reuses whatever the previous share left.
		if(signUpModel instanceof  DrawItemModel){
			DrawItemModel model = (DrawItemModel)signUpModel;
			shareUrl = AddressManager.getHost()+"/schoolwap/school/toSchoolDistrictImg/"+model.getSchoolId();
			testContent="现在你只需要轻轻点开链接\n足不出户， 直观的看到你心仪学校的手绘地图\n准确把握区位优势\n获得准确择校信息";
			title="轻松一点,校园手绘地图，随时随地";
		}else if(signUpModel instanceof  TopicDetailModel){
			TopicDetailModel model = (TopicDetailModel)signUpModel;
			shareUrl = AddressManager.getHost()+"/schoolwap/publicBenefit/toPublicBenefitDetail/"+model.getVo().getPublicBenefitId();
			// Entities of zero to nine letters are dropped and each tag becomes a newline and tab
			// before trimming. For example, "<p>Hi&nbsp;there</p>" becomes "\n\tHithere\n\t",
			// which trims to "Hithere".
			testContent=model.getVo().getContent().replaceAll("\\&[a-zA-Z]{0,9};", "").replaceAll("<[^>]*>","\n\t").trim();
			title = model.getVo().getTitle();
		}
		else if(signUpModel instanceof  NewsDetailModel){
			NewsDetailModel model = (NewsDetailModel)signUpModel;
			shareUrl = AddressManager.getHost()+"/schoolwap/cornerInfo/toCornerInfoDetail/"+model.getVo().getCornerInfoId();
			testContent=model.getVo().getInfoContent().replaceAll("\\&[a-zA-Z]{0,9};", "").replaceAll("<[^>]*>","\n\t").trim();
			title = model.getVo().getInfoTitle();
		}else if(signUpModel instanceof  BigShotDescModel){
			BigShotDescModel model = (BigShotDescModel)signUpModel;
			// A non-null work photo selects the futureStar detail page. Otherwise the PK page is
			// used, with the same works id as the query.
			if(model.getWorkPhoto()!=null){
				shareUrl = AddressManager.get("bigShot")+"html/futureStar/detail-share.html?id="+model.getMatchWorksId();
				testContent="你微不足道的一票，让我更加闪耀。轻松选择投票分享方式，谁是真正的未来之星，由你来定。";
				title = "[未来之星]，你的一票，让我更闪耀";
			}else{
				shareUrl = AddressManager.get("bigShot")+"/html/wsdk.html?id="+model.getMatchWorksId();
				testContent="你微不足道的一票，背后可以成就一个大咖。轻松选择投票分享方式，谁是真正的实力大咖，由你来定。";
				title = "【PK赛】你的一票，成就一咖";
			}
			
		}else if(signUpModel instanceof  TestAnalysisModel){
			TestAnalysisModel model = (TestAnalysisModel)signUpModel;
			String testname = model.getPaperName();
			if(!Util.isNotEmpty(testname)){
				
			}
			shareUrl = AddressManager.get("bigShot")+"/html/xx-rxzc-fx.html?id="+model.getAnswerRecordId();
			// Paper name and score are concatenated as they are, so a null from either getter
			// appears as the text "null".
			testContent="我在上学啦完成了"+model.getPaperName()+"，得了"+model.getScore()+"分，你也来练一练吧！";
			title = model.getPaperName()+"，快来试试吧";
		}else if(signUpModel instanceof  ActivityModel){
			ActivityModel model = (ActivityModel)signUpModel;
			shareUrl = AddressManager.get("bigShot")+"/html/activity/activityDetail-share.html?id="+model.getActivityId();
			testContent="一键预览详情，轻松点击“我要报名”，下载上学啦客户端进行报名。你的朋友圈没有鸡汤刷屏，只有上学啦最新活动，带你走到圈外的世界。";
			title="上学啦活动专区，【"+model.getActivityName()+"】点一点，活动先知道";
		}else if(signUpModel instanceof org.lannerel.android.School.module.main.model.FamousTeacherModel){
			FamousTeacherModel model = (FamousTeacherModel)signUpModel;
			shareUrl = AddressManager.get("bigShot")+"/html/famousTeacher/videoDetail-share.html?id="+model.getFamousTeacherVideoId();
			testContent="不必疲于奔命游走培训班；专业名师在线授课；海量升学干货尽收囊中；进入名校不是梦想。";
			title="上学啦导师为你转身，快来看看"+model.getVideoName();
		}
		
		// All three fields are read at this point, so they hold the values from the branch taken
		// above or from an earlier call.
		oks.setTitle(title);
		oks.setTitleUrl(shareUrl);
		oks.setText(testContent);
		oks.setImagePath(FileHelper.PATH_CACHE + "icLauncher.jpg");
		oks.setUrl(shareUrl);
		oks.setComment("我对这个非常感兴趣噢，你也来试试吧!");
        oks.setSite(context.getString(R.string.versionFlag));
        oks.setSiteUrl(shareUrl);
		oks.show(context);

		// This callback reads the static fields when the user taps a platform, not when showDraw
		// ran. A showDraw or shareComment call in between changes what is sent.
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
				if ("ShortMessage".equals(platform.getName().toString())) {
					paramsToShare.setText(testContent + " " + shareUrl);
					paramsToShare.setImagePath(FileHelper.PATH_CACHE + "icLauncher.jpg");
				} else if ("SinaWeibo".equals(platform.getName().toString())) {
					paramsToShare.setText(testContent + " " + shareUrl);
					paramsToShare.setImagePath(FileHelper.PATH_CACHE);
				}
			}
		});

	}
	
	/**
	 * No dialog is shown here. The params are posted straight to the chosen WeChat platform, and
	 * the shared title, link and body fields are overwritten along the way.
	 */
	public static void shareComment(Context context,trainingOrgVoModel model,boolean isWx){
		ShareSDK.initSDK(context);
		shareUrl = AddressManager.get("bigShot")+"/html/px-jg-plxq.html?id="+model.getTrainingOrgId();
		testContent="打开我们的APP，评论和分享线上培训机构，并分享至你的朋友圈。我们\n"
				+ "等着你的买家秀，快到碗里来吧，亲，我们等着你们。";
		title=model.getTrainingOrgInfoName()+"好不好，你来说了算";
		Wechat.ShareParams share = new Wechat.ShareParams();
		share.setTitle(title);
		share.setText(testContent);
		share.setImagePath(FileHelper.PATH_CACHE + "icLauncher.jpg");
		
		share.setUrl(shareUrl);
		// With the webpage share type, the URL becomes the link target of the card.
		share.setShareType(Platform.SHARE_WEBPAGE);
		// True sends to a WeChat chat and false sends to Moments. Both branches share the same
		// params object.
		if(isWx){
			Platform weixin = ShareSDK.getPlatform(context,Wechat.NAME);
			// All three listener methods are empty, so success, failure and cancel produce no
			// feedback to the caller.
			weixin.setPlatformActionListener(new PlatformActionListener() {
				@Override
				public void onError(Platform platform, int action, Throwable throwable) {
				}

				@Override
				public void onComplete(Platform platform, int action,HashMap<String, Object> result) {
				}

				@Override
				public void onCancel(Platform platform, int action) {
				}

			});
			weixin.share(share);
		}else{
			Platform weixin = ShareSDK.getPlatform(context,WechatMoments.NAME);
			weixin.setPlatformActionListener(new PlatformActionListener() {
				@Override
				public void onError(Platform platform, int action, Throwable throwable) {
				}

				@Override
				public void onComplete(Platform platform, int action,HashMap<String, Object> result) {
				}

				@Override
				public void onCancel(Platform platform, int action) {
				}

			});
			weixin.share(share);
		}
		
	}
	
	/**
	 * Returns "" for null or blank input. Otherwise it removes entities of 1–10 letters, then
	 * whole tags, then any leftover "(", "/", ">", ")" or "<". If the result is longer than
	 * length, it keeps the first length characters and appends six dots.
	 */
	public static String splitAndFilterString(String input,int length) { 
		if (input == null || 
		input.trim().equals("")) { 
		return ""; 
		} 
		
		// For example, "<p>Hello&nbsp;world</p>" with length 5 becomes "Helloworld". That is 10
		// characters, which is more than 5, so the method returns "Hello......".
		String str = input.replaceAll("\\&[a-zA-Z]{1,10};", "").replaceAll("<[^>]*>", ""); 
		str = str.replaceAll("[(/>)<]", ""); 
		int len = str.length(); 
		// When the text is shorter than length it is returned without dots. A negative length
		// makes substring throw.
		if (len <= length) { 
		return str; 
		} else { 
		str = str.substring(0, length); 
		str += "......"; 
		} 
		return str; 
		}
		
}
