/*
 * Declares the HTTP API of a school app's backend as a Retrofit 1.x interface, so each method call
 * becomes one POST to a fixed path under the "/schoolapp" prefix. Methods marked @FormUrlEncoded
 * send their @Field arguments as form fields. Methods marked @Multipart send TypedString and
 * TypedFile parts, so they can upload files together with text. Methods whose last parameter is a
 * Callback return nothing and hand the parsed reply to that callback, while methods that return an
 * Observable give back an RxJava stream instead. Most methods pass the caller's token in an
 * Authorization header, and the requests carry deviceType, releaseType and currentVersion fields.
 */
package org.lannerel.android.School.webservice;

import java.util.Map;

import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.activity.model.ActivityCallBackModel;
import org.lannerel.android.School.module.activity.model.ActivityListCallBackModel;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.activity.model.JoinActivityModel;
import org.lannerel.android.School.module.activity.model.PayResultModel;
import org.lannerel.android.School.module.big_shot.model.BigShotBackModel;
import org.lannerel.android.School.module.big_shot.model.BigShotDescBackModel;
import org.lannerel.android.School.module.big_shot.model.BigShotHistoryModel;
import org.lannerel.android.School.module.big_shot.model.BigShotListModel;
import org.lannerel.android.School.module.big_shot.model.BigShotModel;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsDetailModel;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsModel;
import org.lannerel.android.School.module.big_shot.model.BigShotPaginationListModel;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoModel;
import org.lannerel.android.School.module.big_shot.model.BigShotTrainModel;
import org.lannerel.android.School.module.big_shot.model.BigShotTypeModel;
import org.lannerel.android.School.module.big_shot.model.BigShotVoteListBackModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarModel;
import org.lannerel.android.School.module.commonweal.activity.model.ActivitySignModel;
import org.lannerel.android.School.module.commonweal.model.CommonwealModel;
import org.lannerel.android.School.module.commonweal.topic.model.TopicCommentModel;
import org.lannerel.android.School.module.commonweal.topic.model.TopicDetailModel;
import org.lannerel.android.School.module.discuss.model.DiscussDetailModel;
import org.lannerel.android.School.module.discuss.model.DiscussModel;
import org.lannerel.android.School.module.discuss.model.DiscussRegionModel;
import org.lannerel.android.School.module.discuss.model.DiscussReplyModel;
import org.lannerel.android.School.module.discuss.model.DiscussSchoolModel;
import org.lannerel.android.School.module.famous_teacher.model.FamousTeacherVoCallbackModel;
import org.lannerel.android.School.module.flash_benefit.model.BenefitBuyModel;
import org.lannerel.android.School.module.flash_benefit.model.BenefitBuyResultModel;
import org.lannerel.android.School.module.flash_benefit.model.BenefitDiscountModel;
import org.lannerel.android.School.module.flash_benefit.model.BenefitSchoolModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyDetilModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyOrderModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyResultModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuySelfModel;
import org.lannerel.android.School.module.login.model.LoginModel;
import org.lannerel.android.School.module.login.model.RegisterModel;
import org.lannerel.android.School.module.main.fragment.model.HomeMineModel;
import org.lannerel.android.School.module.main.fragment.model.HomeModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentRegisterModel;
import org.lannerel.android.School.module.main.model.FamousTeacherCallbackModel;
import org.lannerel.android.School.module.main.model.HomeAgencyNumModel;
import org.lannerel.android.School.module.main.model.HomeLoadModel;
import org.lannerel.android.School.module.main.model.HomeVersionModel;
import org.lannerel.android.School.module.main.model.TnstitutionsTypeModel;
import org.lannerel.android.School.module.main.model.TrainingHomeBackModel;
import org.lannerel.android.School.module.main.model.TrainingOrgType;
import org.lannerel.android.School.module.mine.model.ActivityOrderBackModel;
import org.lannerel.android.School.module.mine.model.MyAppointmentModel;
import org.lannerel.android.School.module.mine.model.MyFlashPayBackModel;
import org.lannerel.android.School.module.mine.model.MyOrderModel;
import org.lannerel.android.School.module.mine.model.OrderBackModel;
import org.lannerel.android.School.module.mine.model.RegionModel;
import org.lannerel.android.School.module.news.model.NewsDetailModel;
import org.lannerel.android.School.module.news.model.NewsItemModel;
import org.lannerel.android.School.module.news.model.NewsModel;
import org.lannerel.android.School.module.policy.model.PolicyDetailModel;
import org.lannerel.android.School.module.policy.model.PolicyModel;
import org.lannerel.android.School.module.primary_school.model.CompareResultModel;
import org.lannerel.android.School.module.primary_school.model.DrawModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagsModel;
import org.lannerel.android.School.module.primary_school.model.SchoolCompareModel;
import org.lannerel.android.School.module.school.chat.parent.model.ParentChatNowModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatNowModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatRecordModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherUnReadChatModel;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberModel;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleBackModel;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberBackModel;
import org.lannerel.android.School.module.school.grow_photo.model.DeleteGrowAlbumModel;
import org.lannerel.android.School.module.school.grow_photo.model.GrowAlbumModel;
import org.lannerel.android.School.module.school.grow_record.model.GrowCommentModel;
import org.lannerel.android.School.module.school.grow_record.model.GrowRecordModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkModel;
import org.lannerel.android.School.module.school.leave.parent.model.LeaveBackModel;
import org.lannerel.android.School.module.school.leave.teacher.model.StatisticsBackModel;
import org.lannerel.android.School.module.school.model.SchoolInfoModel;
import org.lannerel.android.School.module.school.model.SchoolPraiseModel;
import org.lannerel.android.School.module.school.model.SchoolTypeModel;
import org.lannerel.android.School.module.school.model.findAgencyNumyModel;
import org.lannerel.android.School.module.school.notice.parent.model.ParentNoticeModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeDetailModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseDetailModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseModel;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactModel;
import org.lannerel.android.School.module.school.praise.teacher.model.GiftModel;
import org.lannerel.android.School.module.school.praise.teacher.model.PraiseModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleModel;
import org.lannerel.android.School.module.school.score.parent.model.ParentAchievementStatisticsBackModel;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreDetailModel;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreModel;
import org.lannerel.android.School.module.school.selectobject.model.StduentCallBackModel;
import org.lannerel.android.School.module.school.validate.model.ValidateModel;
import org.lannerel.android.School.module.self_test.model.SelfTestsBackModel;
import org.lannerel.android.School.module.self_test.model.TestAnalysisBackModel;
import org.lannerel.android.School.module.self_test.model.TestHistoryBackModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionBackModel;
import org.lannerel.android.School.module.self_test.model.TestResultsBackModel;
import org.lannerel.android.School.module.train.moudel.TrainingCourseDetilMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingCoursesModel;
import org.lannerel.android.School.module.train.moudel.TrainingOrgDetailMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingappraisesModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.PartMap;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

import rx.Observable;

/**
 * A Retrofit RestAdapter supplies the working implementation of this interface through create(),
 * so no class in this codebase needs to implement it. Some method names are shared by two methods,
 * and calls are resolved by parameter types. The two addLeaveApply methods differ because the
 * teacher version takes an int teacherIdentityId. The two cancalTicketTradeLog methods call the
 * same path, one with a Callback and one returning an Observable. The two sellingCourseScene
 * methods target the api44 path, which takes buyNum, and the api40 path, which does not.
 */
public interface IWebService {


    /**
     * APP版本比较
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/clientVersion/toCompareVersion.json")
    void compareVersion(@Field("versionType") String version_type, @Field("currentVersion") String currentVersion,
                        @Field("deviceType") String deviceType, @Field("releaseType") String releaseType,
                        Callback<HomeVersionModel> callback);

    /**
     * 登录
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param registrationId   geTui 返回的id
     * @param userLastLoginDevice "android/ios”
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/login.json")
    void dologin(@Header("Authorization") String auth, @Field("userLastLoginDevice") String userLastLoginDevice, @Field("registrationId") String registrationId,
                 @Field("releaseType") String releaseType, @Field("deviceType") String deviceType, @Field("currentVersion") String currentVersion,
                 Callback<LoginModel> callback);

    /**
     * 首页资源文件
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/loadingFile/toLoadingFileList.json")
    void getLoadingFileList(@Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                            Callback<HomeLoadModel> callback);


    /**
     * 注册
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param loginName        用户登录名
     * @param captchaCode      验证码
     * @param loginPasswd      用户密码登录
     * @param nickName         用户昵称
     * @param gender           用户性别
     * @param childName        孩子姓名
     * @param childGender      孩子性别
     * @param childBirthDate   出生日期
     * @param registrationId   个推id
     * @param registrationIdWX 微信id
     * @param userLastLoginDevice "android/ios”
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/register.json")
    void doregister(@Field("loginName") String loginName, @Field("captchaCode") String captchaCode, @Field("loginPasswd") String loginPasswd,
                    @Field("nickName") String nickName, @Field("gender") String gender, @Field("childName") String childName, @Field("childGender") String
                            childGender, @Field("childBirthDate") String childBirthDate, @Field("registrationId") String registrationId,
                    @Field("registrationIdWX") String registrationIdWX, @Field("userLastLoginDevice") String userLastLoginDevice, @Field("deviceType") String
                            deviceType,
                    @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                    Callback<RegisterModel> callback);

    /**
     * 找回密码
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param loginName      用户登录名
     * @param captcha        验证码
     * @param newPasswd      新密码
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/updatePasswd.json")
    void doforgetpass(@Field("loginName") String loginName, @Field("captcha") String captcha, @Field("newPasswd") String newPasswd, @Field("deviceType") String deviceType,
                      @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                      Callback<RegisterModel> callback);


    /**
     * 发送验证码
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param phoneNum       手机号码
     * @param captchaUsage   验证码用途
     */
    @FormUrlEncoded
    @POST("/schoolapp//api/message/getCaptcha.json")
    void dosendcode(@Field("phoneNum") String phoneNum, @Field("captchaUsage") String captchaUsage, @Field("deviceType") String deviceType,
                    @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                    Callback<RegisterModel> callback);

    /**
     * 首页信息接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode       城市编码
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/home/toHome.json")
    void getHomeInformartion(@Field("cityCode") String cityCode, @Field("pageSize") String pageSize, @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                             Callback<HomeModel> callback);


    /**
     * 获取机构类型
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/mySchool/findCommonOrgType.json")
    void findCommonOrgType(@Header("Authorization") String auth, @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                           Callback<SchoolTypeModel> callback);


    /**
     * 选择机构接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param commonOrgType
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/mySchool/toMySchoolList.json")
    void toMySchoolList(@Header("Authorization") String auth, @Field("commonOrgType") String commonOrgType, @Field("deviceType") String deviceType,
                        @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                        Callback<SchoolInfoModel> callback);


    /**
     * 获取我的身份列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/mySchool/findIdentityList.json")
    void findIdentityList(@Header("Authorization") String auth, @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                          Callback<SchoolModel> callback);

    /**
     * 获取我学生的接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/mySchool/findStudent.json")
    void findStudent(@Header("Authorization") String auth, @Field("deviceType") String deviceType,
                     @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                     Callback<SchoolParentRegisterModel> callback);


    /**
     * 用户更新接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param nickName
     * @param regionCode
     * @param address
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/user/doUserEdit.json")
    void doUserEdit(@Header("Authorization") String auth, @Field("nickName") String nickName, @Field("regionCode") String regionCode,
                    @Field("address") String address, @Field("deviceType") String deviceType,
                    @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                    Callback<DescModel> callback);


    /**
     * 修改密码
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param originPwd      原密码
     * @param newPwd         新密码
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/user/doChangePwd.json")
    void doChangePwd(@Header("Authorization") String auth, @Field("originPwd") String originPwd, @Field("newPwd") String newPwd,
                     @Field("deviceType") String deviceType,
                     @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                     Callback<DescModel> callback);

    /**
     * 获取老师提交的表扬列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param searchType     查询类型
     * @param mySchoolId     学校id
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolPraise/findSchoolPraiseByTeacher.json")
    void findSchoolPraiseByTeacher(@Header("Authorization") String auth, @Field("searchType") String searchType, @Field("mySchoolId") String mySchoolId,
                                   @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                   @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                   Callback<PraiseModel> callback);

    /**
     * 获取公告详情
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param schoolNoticeId 公告id
     * @param identityType   身份类型
     * @param parentNoticeReadLogId    家长公告阅读记录id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolNotice/findSchoolNoticeDetail.json")
    void findSchoolNoticeDetail(@Header("Authorization") String auth, @Field("schoolNoticeId") String schoolNoticeId, @Field("identityType") String identityType,
                                @Field("parentNoticeReadLogId") String parentNoticeReadLogId,
                                @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                Callback<TeacherNoticeDetailModel> callback);


    /**
     * 获取老师发布的公告列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param searchType     查询类型
     * @param mySchoolId     学校id
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolNotice/findSchoolNoticeByTeacher.json")
    void findSchoolNoticeByTeacher(@Header("Authorization") String auth, @Field("searchType") String searchType, @Field("mySchoolId") String mySchoolId,
                                   @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                   @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                   Callback<TeacherNoticeModel> callback);

    /**
     * 获取作业详情
     *
     * @param currentVersion     当前APP版本，必传参数
     * @param deviceType         设备类型，必传参数
     * @param releaseType        发型类型，必传参数
     * @param schoolAssignmentId 作业id
     * @param identityType       身份类型
     * @param userIdentityId     用户身份id
     * @param mySchoolId         学校id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolAssignment/findSchoolAssignmentDetail.json")
    void findSchoolAssignmentDetail(@Header("Authorization") String auth, @Field("schoolAssignmentId") String schoolAssignmentId, @Field("identityType") String identityType,
                                    @Field("userIdentityId") String userIdentityId, @Field("mySchoolId") String mySchoolId,
                                    @Field("deviceType") String deviceType,
                                    @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                    Callback<HomeworkDetailModel> callback);

    /**
     * 获取作业列表信息
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param searchType     查询类型
     * @param mySchoolId     学校id
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolAssignment/findSchoolAssignmentByTeacher.json")
    void findSchoolAssignmentByTeacher(@Header("Authorization") String auth, @Field("searchType") String searchType, @Field("mySchoolId") String mySchoolId,
                                       @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                       @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                       Callback<HomeworkModel> callback);


    /**
     * 老师提交请假申请
     *
     * @param currentVersion     当前APP版本，必传参数
     * @param deviceType         设备类型，必传参数
     * @param releaseType        发型类型，必传参数
     * @param mySchoolId         学校ID
     * @param teacherIdentityId  老师ID
     * @param leaveDate          请假的时间
     * @param studentIdentityIds 学生ID
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/teacherLeave/addLeaveApply.json")
    void addLeaveApply(@Header("Authorization") String auth, @Field("mySchoolId") String mySchoolId, @Field("teacherIdentityId") int teacherIdentityId, @Field("leaveDate") String leaveDate,
                       @Field("studentIdentityIds") String studentIdentityIds,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                       Callback<StatisticsBackModel> callback);


    /**
     * 家长提交请假申请
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param parentIdentityId 家长身份id
     * @param leaveDate        请假的时间
     * @param leaveReason      请假原因
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/parentLeave/addLeaveApply.json")
    void addLeaveApply(@Header("Authorization") String auth, @Field("parentIdentityId") String parentIdentityId, @Field("leaveDate") String leaveDate, @Field("leaveReason") String leaveReason,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                       Callback<LeaveBackModel> callback);

    /**
     * 成长册点赞
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param matchAlbumId   成长册id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthAlbumBase/addMatchAlbumPraiseLog.json")
    Observable<DescModel> addGrowthAlbumPraiseLog(@Header("Authorization") String auth, @Field("matchAlbumId") String matchAlbumId, @Field("deviceType") String deviceType,
                                                  @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );


    /**
     * 讨论点赞
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param messageBoardId 讨论的id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/messageBoard/praiseMessageBoard.json")
    void praiseMessageBoard(@Header("Authorization") String auth, @Field("messageBoardId") String messageBoardId, @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                            Callback<DescModel> callback);


    /**
     * 发送站内消息
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param mySchoolId     学校id
     * @param messageContent 消息内容
     * @param messageFile    消息文件
     */
    @Multipart
    @POST("/schoolapp/api/schoolStationMessage/doSchoolStationMessageEdit.json")
    void doSchoolStationMessageEdit(@Header("Authorization") String auth, @Part("sendUserIdentity") TypedString sendUserIdentity, @Part("sendUserIdentityId") TypedString sendUserIdentityId,
                                    @Part("receiveUserIdentity") TypedString receiveUserIdentity, @Part("receiveUserIdentityId") TypedString receiveUserIdentityId, @Part("messageType") TypedString messageType,
                                    @Part("mySchoolId") TypedString mySchoolId, @Part("messageContent") TypedString messageContent,
                                    @Part("messageFile") TypedFile messageFile,
                                    @Part("deviceType") TypedString deviceType,
                                    @Part("releaseType") TypedString releaseType, @Part("currentVersion") TypedString currentVersion,
                                    Callback<DescModel> callback);

    /**
     * 提交表扬
     *
     * @param currentVersion     当前APP版本，必传参数
     * @param deviceType         设备类型，必传参数
     * @param releaseType        发型类型，必传参数
     * @param teacherIdentityId  老师身份id
     * @param studentIdentityIds 学生ID
     * @param isShow             是否显示
     * @param schoolGiftId       礼物id
     * @param comment            评语
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolPraise/doSchoolPraise.json")
    void doSchoolPraise(@Header("Authorization") String auth,
                        @Field("teacherIdentityId") String teacherIdentityId, @Field("studentIdentityIds") String studentIdentityIds,
                        @Field("isShow") String isShow, @Field("praiseType") String praiseType,
                        @Field("mySchoolId") String mySchoolId, @Field("schoolGiftId") String schoolGiftId, @Field("comment") String comment,
                        @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                        Callback<DescModel> callback);


    /**
     * 获取表扬列表
     *
     * @param currentVersion        当前APP版本，必传参数
     * @param deviceType            设备类型，必传参数
     * @param releaseType           发型类型，必传参数
     * @param equalMySchoolId       学校id
     * @param equalParentIdentityId 家长的ID
     * @param equalPraiseType       赞扬类型
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolPraise/findSchoolPraise.json")
    void findSchoolPraise(@Header("Authorization") String auth,
                          @Field("equalMySchoolId") String equalMySchoolId, @Field("equalParentIdentityId") String equalParentIdentityId,
                          @Field("equalPraiseType") String equalPraiseType,
                          @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                          Callback<ParentPraiseDetailModel> callback);

    /**
     * 家长获取公告列表
     *
     * @param currentVersion        当前APP版本，必传参数
     * @param deviceType            设备类型，必传参数
     * @param releaseType           发型类型，必传参数
     * @param equalIdentityType     身份类型
     * @param equalMySchoolId       学校id
     * @param equalParentIdentityId 家长身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolNotice/findSchoolNotice.json")
    void findSchoolNotice(@Header("Authorization") String auth,
                        @Field("equalIdentityType") String equalIdentityType, @Field("equalMySchoolId") String equalMySchoolId, @Field("equalParentIdentityId") String equalParentIdentityId,
                        @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                        @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                        Callback<ParentNoticeModel> callback);

    /**
     * 家长获取作业列表
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param parentIdentityId 家长身份id
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolAssignment/findSchoolAssignmentByParent.json")
    void findSchoolAssignmentByParent(@Header("Authorization") String auth, @Field("parentIdentityId") String parentIdentityId,
                                      @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                      @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                      Callback<HomeworkModel> callback);

    /**
     * 发布公告
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param title          公告标题
     * @param content        公告内容
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolNotice/sendSchoolNotice.json")
    void sendSchoolNotice(@Header("Authorization") String auth, @Field("mySchoolIds") String mySchoolIds, @Field("title") String title, @Field("content") String content, @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                          Callback<DescModel> callback);

    /**
     * 向学生发送公告
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param studentBaseIds 班级ids
     * @param title          公告标题
     * @param content        公告内容
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolNoticeToStudent/sendSchoolNotice.json")
    void sendStudentNotice(@Header("Authorization") String auth, @Field("studentBaseIds") String studentBaseIds, @Field("title") String title, @Field("content") String content, @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                           Callback<DescModel> callback);


    /**
     * 添加作业
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param mySchoolIds    班级ID
     * @param content        作业内容
     * @param publishDt      发布日期
     */
    @Multipart
    @POST("/schoolapp/api/schoolAssignment/saveSchoolAssignment.json")
    void saveSchoolAssignment(@Header("Authorization") String auth, @Part("deviceType") TypedString deviceType,
                              @Part("releaseType") TypedString releaseType, @Part("currentVersion") TypedString currentVersion,
                              @Part("mySchoolIds") TypedString mySchoolIds, @Part("content") TypedString content, @Part("publishDt") TypedString publishDt,
                              @Part("fileTypes") TypedString fileTypes,
                              @PartMap Map<String, TypedFile> map,
                              Callback<DescModel> callback);

    /**
     * 获取学校成绩列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param mySchoolId     班级ID
     * @param currentPage    分页页码
     * @param pageSize       每页条数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/achievement/findAchievementBySchool.json")
    void findAchievementBySchool(@Header("Authorization") String auth, @Field("mySchoolId") String mySchoolId,
                                 @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                 @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                 Callback<TeacherScoreModel> callback);

    /**
     * 获取礼物列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param mySchoolId     班级ID

     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolPraise/findSchoolGiftByMySchool.json")
    void findSchoolGiftByMySchool(@Header("Authorization") String auth, @Field("mySchoolId") String mySchoolId,
                                  @Field("deviceType") String deviceType,
                                  @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                  Callback<GiftModel> callback);


    /**
     * 家长获取学生成绩列表
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param parentIdentityId 家长身份id
     * @param currentPage      分页页码
     * @param pageSize         每页条数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/achievement/findStudentAchievementByParent.json")
    void findStudentAchievementByParent(@Header("Authorization") String auth, @Field("parentIdentityId") String parentIdentityId, @Field("currentPage") int currentPage,
                                        @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                        @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,

                                        Callback<TeacherScoreModel> callback);


    /**
     * 获取成绩详情
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param achievementId  成绩id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/achievement/findStudentAchievementByTeacher.json")
    void findStudentAchievementByTeacher(@Header("Authorization") String auth, @Field("achievementId") String achievementId,
                                         @Field("deviceType") String deviceType,
                                         @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                         Callback<TeacherScoreDetailModel> callback);

    /**
     * 获取学生成绩统计列表
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param examSubjectId    科目ID
     * @param parentIdentityId 家长身份id
     * @param monthNum         月数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/achievement/findStudentAchievementStatistics.json")
    void findStudentAchievementStatistics(@Header("Authorization") String auth, @Field("parentIdentityId") String parentIdentityId, @Field("examSubjectId") String examSubjectId,
                                          @Field("monthNum") String monthNum, @Field("deviceType") String deviceType,
                                          @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                          Callback<ParentAchievementStatisticsBackModel> callback);

    /**
     * 更新个人用户的头像
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param myFileText     文件文本
     * @param myFile         头像图片
     */
    @Multipart
    @POST("/schoolapp/api/user/updateUserHeadPhoto.json")
    void updateUserHeadPhoto(@Header("Authorization") String auth, @Part("myFile") TypedString myFileText, @Part("myFile") TypedFile myFile, @Part("deviceType") TypedString deviceType,
                             @Part("releaseType") TypedString releaseType, @Part("currentVersion") TypedString currentVersion,
                             Callback<DescModel> callback);

    /**
     * 个人用户详情接口接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/user/toUserDetail.json")
    void toUserDetail(@Header("Authorization") String auth, @Field("deviceType") String deviceType,
                      @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                      Callback<HomeMineModel> callback);

    /**
     * 获取学生列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param equalMySchoolId     学校ID
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/mySchool/findStudentList.json")
    void findStudentList(@Header("Authorization") String auth, @Field("equalMySchoolId") String equalMySchoolId, @Field("deviceType") String deviceType,
                         @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                         Callback<ContactModel> callback);

    /**
     * 发送消息
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param mySchoolId     学校ID
     * @param phoneNum       手机号码
     * @param messageContent 消息内容
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/teacherIdentity/sendMessage.json")
    void sendMessage(@Header("Authorization") String auth, @Field("mySchoolId") String mySchoolId, @Field("phoneNum") String phoneNum, @Field("messageContent") String messageContent,
                     @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                     Callback<DescModel> callback);


    /**
     * 获取群聊成员
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param mySchoolId     学校ID
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/groupChat/getChatRoomMembers.json")
    void getChatRoomMembers(@Header("Authorization") String auth, @Field("mySchoolId") String mySchoolId, @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                            Callback<ChatMemberModel> callback);

    /**
     * 统计近期请假
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/teacherLeave/statRecentlyLeave.json")
    void statRecentlyLeave(@Header("Authorization") String auth, @Field("mySchoolId") String mySchoolId,
                           @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                           Callback<StatisticsBackModel> callback);

    /**
     * 公开课列表接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param currentPage    页码
     * @param pageSize       条数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/activity/nobody/toActivityList.json")
    Observable<ActivityListCallBackModel> toActivityList(@Header("Authorization") String auth,
                                                         @Field("currentPage") int currentPage, @Field("pageSize") int pageSize,
                                                         @Field("deviceType") String deviceType,
                                                         @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );

    /**
     * 公开课详情接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param activityId     公开课id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/activity/nobody/toActivityDetail.json")
    Observable<ActivityCallBackModel> toActivityDetail(@Header("Authorization") String auth, @Field("activityId") String activityId,
                                                      @Field("deviceType") String deviceType,
                                                      @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );

    /**
     * 公开课购买
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param activityId     公开课id
     * @param userName       用户名字
     * @param phoneNum       电话号码
     * @param remark         备注
     * @param otherParams    其他业务参数
     * @param ticketIds      门票id
     * @param ticketNums     数量
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/activitySignUp/joinActivity.json")
    Observable<JoinActivityModel> joinActivity(@Header("Authorization") String auth, @Field("activityId") String activityId, @Field("userName") String userName,
                                               @Field("phoneNum") String phoneNum, @Field("remark") String remark, @Field("otherParams") String otherParams,
                                               @Field("ticketIds") String ticketIds, @Field("ticketNums") String ticketNums, @Field("deviceType") String deviceType,
                                               @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );

    /**
     * 查询报名信息
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/activitySignUp/findActivitySignUp.json")
    Observable<ActivityModel> findActivitySignUp(@Header("Authorization") String auth, @Field("ticketTradeLogId") String ticketTradeLogId,
                                                 @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );


    /**
     * 取消调课
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/scheduleChange/cancelChangeScheduleDaily.json")
    void cancelChangeScheduleDaily(@Header("Authorization") String auth, @Field("scheduleChangeId") String scheduleChangeId,
                                   @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                   Callback<OrderBackModel> callback
    );

    /**
     * 交换课时
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/scheduleChange/changeScheduleDaily.json")
    void changeScheduleDaily(@Header("Authorization") String auth, @Field("mySchoolId") String mySchoolId,
                             @Field("toExchangeDate") String toExchangeDate, @Field("toExchangeDailyId") String toExchangeDailyId,
                             @Field("exchangedDate") String exchangedDate,
                             @Field("exchangedDailyId") String exchangedDailyId,
                             @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                             Callback<OrderBackModel> callback
    );

    /**
     * 退款
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param ticketTradeLogId 门票交易记录id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/activitySignUp/refundTicketTradeLog.json")
    void refundTicketTradeLog(@Header("Authorization") String auth, @Field("ticketTradeLogId") String ticketTradeLogId,
                              @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                              Callback<OrderBackModel> callback
    );

    /**
     * 公开课取消
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param ticketTradeLogId 门票交易记录id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/activitySignUp/cancalTicketTradeLog.json")
    void cancalTicketTradeLog(@Header("Authorization") String auth, @Field("ticketTradeLogId") String ticketTradeLogId,
                              @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                              Callback<OrderBackModel> callback
    );

    /**
     * 公开课取消
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param ticketTradeLogId 门票交易记录id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/activitySignUp/cancalTicketTradeLog.json")
    Observable<DescModel> cancalTicketTradeLog(@Header("Authorization") String auth, @Field("ticketTradeLogId") String ticketTradeLogId,
                                               @Field("deviceType") String deviceType, @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );

    /**
     * 获取门票列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param snCodeStatus   状态
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/ticketTradeLog/findticketTradeLogList.json")
    void findticketTradeLogList(@Header("Authorization") String auth, @Field("snCodeStatus") String snCodeStatus, @Field("currentPage") int currentPage,
                                @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                Callback<ActivityOrderBackModel> callback
    );


    /**
     * 获取课程订单列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param snCodeStatus   状态
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/courseTradeLog/findCourseTradeLogList.json")
    void findCourseTradeLogList(@Header("Authorization") String auth, @Field("snCodeStatus") String snCodeStatus, @Field("currentPage") int currentPage,
                                @Field("pageSize") int pageSize, @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                Callback<MyOrderModel> callback
    );


    /**
     * 获取地区地址
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode       城市编码
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/address/getRegionAddress.json")
    void getRegionAddress(@Header("Authorization") String auth, @Field("cityCode") String cityCode,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                          Callback<RegionModel> callback
    );


    /**
     * 提交课程需求
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/courseRequest/saveCourseRequest.json")
    void saveCourseRequest(@Header("Authorization") String auth, @Field("gender") String gender, @Field("requestSchoolCourse") String requestSchoolCourse,
                           @Field("requestSchoolAddr") String requestSchoolAddr,
                           @Field("userName") String userName, @Field("requestSchool") String requestSchool,
                           @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                           Callback<DescModel> callback
    );

    /**
     * 课程订单退款
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param courseTradeLogId 退款id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/courseTradeLog/refundCourseTradeLog.json")
    void refundCourseTradeLog(@Header("Authorization") String auth, @Field("courseTradeLogId") String courseTradeLogId,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                              Callback<OrderBackModel> callback
    );

    /**
     * 购买课程
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api44/courseTradeLog/sellingCourseScene.json")
    void sellingCourseScene(@Header("Authorization") String auth,
                            @Field("courseSceneId") String courseSceneId,
                            @Field("tradeViaWay") String tradeViaWay,
                            @Field("buyNum") String buyNum,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                            Callback<FlashBuyOrderModel> callback
    );

    /**
     * 取消课程订单
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api44/courseTradeLog/cancalCourseTradeLog.json")
    void cancalCourseTradeLog(@Header("Authorization") String auth,
                              @Field("courseTradeLogId") String courseTradeLogId,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                              Callback<OrderBackModel> callback
    );

    /**
     * 搜索学校
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/getSchoolsBySearch.json")
    void getSchoolsBySearch(@Header("Authorization") String auth,
                            @Field("searchName") String searchName,
                            @Field("cityCode") String cityCode,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                            Callback<PrimarySchoolModel> callback
    );

    /**
     * 获取在售课程列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/courseScene/findCourseSceneSelling.json")
    void findCourseSceneSelling(@Header("Authorization") String auth,
                                @Field("currentPage") int currentPage,
                                @Field("pageSize") int pageSize,
                                @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                Callback<FlashBuyModel> callback
    );


    /**
     * 获取课程详情
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/courseScene/findCourseSceneDetail.json")
    void findCourseSceneDetail(@Header("Authorization") String auth,
                               @Field("courseSceneId") String courseSceneId,
                               @Field("deviceType") String deviceType,
                               @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                               Callback<FlashBuyDetilModel> callback
    );

    /**
     * 购买结果查询
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/activitySignUp/findActivityTradeLogStatus.json")
    Observable<PayResultModel> findActivityTradeLogStatus(@Header("Authorization") String auth,
                                                 @Field("activitySignUpId") String activitySignUpId,
                                                 @Field("deviceType") String deviceType,
                                                 @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );

    /**
     * 支付结果轮训
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api44/courseTradeLog/findCourseTradeLogStatus.json")
    void findCourseTradeLogStatus(@Header("Authorization") String auth,
                                  @Field("courseTradeLogId") String courseTradeLogId,
                                  @Field("deviceType") String deviceType,
                                  @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                                  Callback<FlashBuyResultModel> callback);

    /**
     * 作品投票
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/fsWorksVoteLog/addFSWorksVote.json")
    void addFSWorksVote(@Header("Authorization") String auth,
                        @Field("worksId") String worksId,
                        @Field("voteViaWay") String voteViaWay,
                        @Field("deviceType") String deviceType,
                        @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                        Callback<DescModel> callback);

    /**
     * 获取待办数量
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/agencyNum/findAgencyNum.json")
    void findAgencyNum(@Header("Authorization") String auth,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                       Callback<HomeAgencyNumModel> callback);


    /**
     * 回复内容接口
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/messageReply/saveMessageReply.json")
    void saveMessageReply(@Header("Authorization") String auth,
                          @Field("messageBoardId") String messageBoardId,
                          @Field("replyContent") String replyContent,
                          @Field("replyMessageReplyId") String replyMessageReplyId,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                          Callback<DiscussReplyModel> callback);


    /**
     * 获取reply列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/messageReply/toMessageReplyList.json")
    void toMessageReplyList(@Header("Authorization") String auth,
                            @Field("messageBoardId") String messageBoardId,
                            @Field("currentPage") int currentPage,
                            @Field("pageSize") int pageSize,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                            Callback<DiscussDetailModel> callback);


    /**
     * 获取讨论详情数据信息
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/messageBoard/toMessageBrowseDetail.json")
    void toMessageBrowseDetail(@Header("Authorization") String auth,
                               @Field("messageBoardId") String messageBoardId,
                               @Field("deviceType") String deviceType,
                               @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                               Callback<DiscussDetailModel> callback);

    /**
     * 按月获取课程表
     *
     * @param currentVersion  当前APP版本，必传参数
     * @param deviceType      设备类型，必传参数
     * @param releaseType     发型类型，必传参数
     * @param chooseDate      选择的日期
     * @param identityType    身份类型
     * @param mySchoolId      学校的id
     * @param userIdentityId  用户身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schedule/findScheduleByMonth.json")
    void findScheduleByMonth(@Header("Authorization") String auth,
                             @Field("mySchoolId") String mySchoolId,
                             @Field("chooseDate") String chooseDate,
                             @Field("identityType") String identityType,
                             @Field("userIdentityId") String userIdentityId,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                             Callback<ScheduleModel> callback);

    /**
     * 获取名师列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/famousTeacher/nobody/famousTeacherList.json")
    void famousTeacherList(@Header("Authorization") String auth,
                           @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                           Callback<FamousTeacherCallbackModel> callback);

    /**
     * 名师视频详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param famousTeacherVideoId      视频id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/famousTeacherVideo/nobody/famousTeacherVideoDetail.json")
    Observable<FamousTeacherVoCallbackModel> famousTeacherVideoDetail(@Header("Authorization") String auth,
                                                                      @Field("famousTeacherVideoId") String famousTeacherVideoId,
                                                                      @Field("deviceType") String deviceType,
                                                                      @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
                                                                                );

    /**
     * 获取名师视频评论列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param famousTeacherVideoId      视频id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/fTVideoComment/nobody/findFTVideoCommentList.json")
    void findFTVideoCommentList(@Header("Authorization") String auth,
                                        @Field("famousTeacherVideoId") String famousTeacherVideoId,
                                        @Field("currentPage") int join_num,
                                        @Field("pageSize") int pageSize,
                                        @Field("deviceType") String deviceType,
                                        @Field("releaseType") String releaseType,
                                        @Field("currentVersion") String currentVersion,
                                        Callback<GrowCommentModel>  callback
    );

    /**
     * 名师视频评论
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param famousTeacherVideoId      视频id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/fTVideoComment/fTVideoCommentInfo.json")
    void fTVideoCommentInfo(@Header("Authorization") String auth,
                            @Field("famousTeacherVideoId") String famousTeacherVideoId,
                            @Field("comment") String comment,
                            @Field("replyCommentId") String replyCommentId,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType,
                            @Field("currentVersion") String currentVersion,
                            Callback<DescModel>  callback
    );



    /**
     * 视频课程列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param famousTeacherId      名师id
     * @param sequence     排序
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/famousTeacherVideo/nobody/famousTeacherVideoList.json")
    Observable<FamousTeacherCallbackModel> famousTeacherVideoList(@Header("Authorization") String auth,
                                                                  @Field("famousTeacherId") String famousTeacherId,
                                                                  @Field("sequenceType") String sequence,
                                                                  @Field("currentPage") int currentPage,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("deviceType") String deviceType,
                                                                  @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );


    /**
     * 保存视频播放记录
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param famousTeacherVideoId      视频id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/famousTeacherVideo/nobody/saveFTVideoPlayLog.json")
    Observable<FamousTeacherVoCallbackModel> saveFTVideoPlayLog(@Header("Authorization") String auth,
                                                               @Field("famousTeacherVideoId") String famousTeacherVideoId,
                                                               @Field("deviceType") String deviceType,
                                                               @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion
    );


    /**
     * 获取成长册评论列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param growthAlbumId  成长册id
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthAlbumComment/findGrowthAlbumCommentList.json")
    void findGrowthAlbumCommentList(@Header("Authorization") String auth,
                                    @Field("growthAlbumId") String growthAlbumId,
                                    @Field("currentPage") int join_num,
                                    @Field("pageSize") int pageSize,
                                    @Field("deviceType") String deviceType,
                                    @Field("releaseType") String releaseType,
                                    @Field("currentVersion") String currentVersion,
                                    Callback<GrowCommentModel> callback
    );


    /**
     * 发布讨论
     *
     * @param currentVersion  当前APP版本，必传参数
     * @param deviceType      设备类型，必传参数
     * @param releaseType     发型类型，必传参数
     * @param messageBoardId  讨论类型id
     * @param content         讨论内容
     * @param regionAddressId 地区id
     */

    @FormUrlEncoded
    @POST("/schoolapp/api40/messageBoard/saveMessageBoard.json")
    void saveMessageBoard(@Header("Authorization") String auth,
                          @Field("typeId") String messageBoardId,
                          @Field("content") String content,
                          @Field("regionAddressId") String regionAddressId,
                          @Field("messageBoardType") String messageBoardType,
                          @Field("cityCode") String cityCode,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType,
                          @Field("currentVersion") String currentVersion,
                          Callback<DescModel> callback);

    /**
     * 获取地区列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode       城市code
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/messageBoard/chooseRegionAddressList.json")
    void chooseRegionAddressList(@Header("Authorization") String auth,
                                 @Field("cityCode") String cityCode,
                                 @Field("deviceType") String deviceType,
                                 @Field("releaseType") String releaseType,
                                 @Field("currentVersion") String currentVersion,
                                 Callback<DiscussRegionModel> callback);


    /**
     * 获取地区及学校列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode       城市code
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/messageBoard/chooseRegionAddrAndSchools.json")
    void chooseRegionAddrAndSchools(@Header("Authorization") String auth,
                                    @Field("cityCode") String cityCode,
                                    @Field("deviceType") String deviceType,
                                    @Field("releaseType") String releaseType,
                                    @Field("currentVersion") String currentVersion,
                                    Callback<DiscussRegionModel> callback);

    /**
     * 获取讨论学校的列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode  当前城市的code
     * @param regionAddressId     当前地区的code
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/messageBoard/findSchoolListByRegionAddr.json")
    void findSchoolListByRegionAddr(@Header("Authorization") String auth,
                                    @Field("cityCode") String cityCode,
                                    @Field("regionAddressId") String regionAddressId,
                                    @Field("deviceType") String deviceType,
                                    @Field("releaseType") String releaseType,
                                    @Field("currentVersion") String currentVersion,
                                    Callback<DiscussSchoolModel> callback);


    /**
     * 获取成长记录
     *
     * @param currentVersion   当前APP版本，必传参数
     * @param deviceType       设备类型，必传参数
     * @param releaseType      发型类型，必传参数
     * @param parentIdentityId 家长身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthRecord/toStudentGrowthRecord.json")
    void toStudentGrowthRecord(@Header("Authorization") String auth,
                              @Field("parentIdentityId") String parentIdentityId,
                                @Field("currentPage") int currentPage,
                                @Field("pageSize") int pageSize,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType,
                              @Field("currentVersion") String currentVersion,
                              Callback<GrowRecordModel> callback);


    /**
     * 获取讨论区列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param relevant  是否获取与学校相关的
     * @param favorite
     * @param interest
     * @param cream
     * @param type
     * @param messageBoardType
     * @param regionAddressId
     * @param currentPage
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/messageBoard/findMessageBoardList.json")
    void findMessageBoardList(@Header("Authorization") String auth,
                              @Field("isFavorites") String favorite,
                              @Field("isInterest") String interest,
                              @Field("relevant") String relevant,
                              @Field("cream") String cream,
                              @Field("typeId") String type,
                              @Field("messageBoardType") String messageBoardType,
                              @Field("regionAddressId") String regionAddressId,
                              @Field("currentPage") int currentPage,
                              @Field("pageSize") int pageSize,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType, @Field("currentVersion") String currentVersion,
                              Callback<DiscussModel> callback);


    /**
     * 关注用户
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param interestUserId 关注的用户id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/user/addInterestUser.json")
    void addInterestUser(@Header("Authorization") String auth,
                          @Field("interestUserId") String interestUserId,
                          @Field("deviceType") String deviceType,
                         @Field("releaseType") String releaseType,
                          @Field("currentVersion") String currentVersion,
                         Callback<DescModel> callback);


    /**
     * 取消关注用户
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param interestUserId
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/user/cancalInterestUser.json")
    void cancalInterestUser(@Header("Authorization") String auth,
                         @Field("interestUserId") String interestUserId,
                         @Field("deviceType") String deviceType,
                         @Field("releaseType") String releaseType,
                         @Field("currentVersion") String currentVersion,
                         Callback<DescModel> callback);


    /**
     * 添加收藏
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param jumpParams    跳转参数
     * @param favoritesType 收藏类型
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/favoritesList/addToFavorites.json")
    void addToFavorites(@Header("Authorization") String auth,
                              @Field("jumpParams") String jumpParams,
                              @Field("favoritesType") String favoritesType,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType,
                              @Field("currentVersion") String currentVersion,
                              Callback<DescModel> callback);


    /**
     * 取消收藏
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param favoritesType
     * @param id
     * @param name
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/favoritesList/cancelToFavorites.json")
    void cancelToFavorites(@Header("Authorization") String auth,
                           @Field("id") String id,
                        @Field("favoritesType") String favoritesType,
                        @Field("name") String name,
                        @Field("deviceType") String deviceType,
                        @Field("releaseType") String releaseType,
                        @Field("currentVersion") String currentVersion,
                        Callback<DescModel> callback);

    /**
     * 获取学校列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/getSchools.json")
    void getSchools(@Header("Authorization") String auth,
                           @Field("schoolType") String schoolType,
                           @Field("cityCode") String cityCode,
                           @Field("currentPage") int currentPage,
                           @Field("pageSize") int pageSize,
                           @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType,
                           @Field("currentVersion") String currentVersion,
                           Callback<PrimarySchoolModel> callback);

    /**
     * 获取学校标签列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/getSchoolTags.json")
    void getSchoolTags(@Header("Authorization") String auth,
                       @Field("schoolType") String schoolType,
                       @Field("cityCode") String cityCode,
                       @Field("currentPage") int currentPage,
                       @Field("pageSize") int pageSize,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType,
                       @Field("currentVersion") String currentVersion,
                       Callback<PrimarySchoolTagsModel> callback);



    /**
     * 获取学校的详细信息
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/getSchoolDetail.json")
    void getSchoolDetail(@Header("Authorization") String auth,
                         @Field("schoolType") String schoolType,
                         @Field("schoolId") String schoolId,
                         @Field("deviceType") String deviceType,
                         @Field("releaseType") String releaseType,
                         @Field("currentVersion") String currentVersion,
                         Callback<PrimarySchoolDetailModel> callback);

    /**
     * 获取标签
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/getTags.json")
    void getTags(@Header("Authorization") String auth,
                @Field("schoolType") String schoolType,
                 @Field("schoolId") String schoolId,
                 @Field("deviceType") String deviceType,
                 @Field("releaseType") String releaseType,
                 @Field("currentVersion") String currentVersion,
                 Callback<PrimarySchoolTagModel> callback);



    /**
     * 获取学区图
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/toSchoolDistrictImg.json")
    void toSchoolDistrictImg(@Header("Authorization") String auth,
                        @Field("cityCode") String cityCode,
                        @Field("currentPage") int currentPage,
                        @Field("pageSize") int pageSize,
                        @Field("deviceType") String deviceType,
                        @Field("releaseType") String releaseType,
                        @Field("currentVersion") String currentVersion,
                        Callback<DrawModel> callback);

    /**
     * 学校对比
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/toSchoolComparison.json")
    void toSchoolComparison(@Header("Authorization") String auth,
                            @Field("ids") String ids,
                            @Field("schoolTypes") String schoolTypes,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType,
                            @Field("currentVersion") String currentVersion,
                            Callback<CompareResultModel> callback);


    /**
     * 获取资讯详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/cornerInfo/toCornerInfoDetail.json")
    void toCornerInfoDetail(@Header("Authorization") String auth,
                        @Field("cornerInfoId") String cornerInfoId,
                        @Field("deviceType") String deviceType,
                        @Field("releaseType") String releaseType,
                        @Field("currentVersion") String currentVersion,
                        Callback<NewsDetailModel> callback);



    /**
     * 按学校名称对比
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/toComparisonBySchoolName.json")
    void toComparisonBySchoolName(@Header("Authorization") String auth,
                         @Field("schoolName") String schoolName,
                         @Field("cityCode") String cityCode,
                         @Field("deviceType") String deviceType,
                         @Field("releaseType") String releaseType,
                         @Field("currentVersion") String currentVersion,
                         Callback<SchoolCompareModel> callback);


    /**
     * 新建一个标签
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param schoolType     学校类型
     * @param schoolId       学校id
     * @param tagName        标签名称
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/school/addTag.json")
    void addTag(@Header("Authorization") String auth,
                @Field("schoolType") String schoolType,
                @Field("schoolId") String schoolId,
                @Field("tagName") String tagName,
                @Field("deviceType") String deviceType,
                @Field("releaseType") String releaseType,
                @Field("currentVersion") String currentVersion,
                Callback<DescModel> callback);


    /**
     * 标签点赞
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param tagId          标签id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/tag/agreeTag.json")
    void agreeTag(@Header("Authorization") String auth,
                @Field("tagId") String tagId,
                @Field("deviceType") String deviceType,
                @Field("releaseType") String releaseType,
                @Field("currentVersion") String currentVersion,
                Callback<DescModel> callback);

    /**
     * 成长册评论
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param growthAlbumId  成长册id
     * @param comment        评论内容
     * @param replyCommentId 回复的评论id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthAlbumComment/growthAlbumCommentInfo.json")
    void growthAlbumCommentInfo(@Header("Authorization") String auth,
                                @Field("growthAlbumId") String growthAlbumId,
                                @Field("comment") String comment,
                                @Field("replyCommentId") String replyCommentId,
                                @Field("identityType") String identityType,
                                @Field("identityId") String identityId,
                                @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType,
                                @Field("currentVersion") String currentVersion,
                                Callback<DescModel> callback);


    /**
     * 获取政策列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode       地区id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/policyInfo/toPolicyInfoList.json")
    void toPolicyInfoList(@Header("Authorization") String auth,
                           @Field("cityCode") String cityCode,
                           @Field("currentPage") int currentPage,
                           @Field("pageSize") int pageSize,
                           @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType,
                           @Field("currentVersion") String currentVersion,
                           Callback<PolicyModel> callback);

    /**
     * 获取政策详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param policyInfoId   政策信息id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/policyInfo/toPolicyInfoDetail.json")
    void toPolicyInfoDetail(@Header("Authorization") String auth,
                          @Field("policyInfoId") String policyInfoId,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType,
                          @Field("currentVersion") String currentVersion,
                          Callback<PolicyDetailModel> callback);


    /**
     * 意见回馈
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param title          意见回馈标题
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/feedBack/saveFeedBack.json")
    void toFeedback(@Header("Authorization") String auth,
                            @Field("title") String title,
                            @Field("detail") String detail,
                            @Field("feedbackType") String feedbackType,
                            @Field("FeedbackFrom") String FeedbackFrom,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType,
                            @Field("currentVersion") String currentVersion,
                            Callback<RegionModel> callback);

    /**
     * 获取资讯列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode       地区id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/cornerInfo/toCornerInfoList.json")
    void toCornerInfoList(@Field("lovVal") String lovVal,
                          @Field("searchContent") String searchContent,
                          @Field("cityCode") String cityCode,
                          @Field("currentPage") int currentPage,
                          @Field("pageSize") int pageSize,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType,
                          @Field("currentVersion") String currentVersion,
                          Callback<NewsItemModel> callback);


    /**
     * 获取家长广场数据
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param cityCode       地区id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/cornerInfo/toParentGround.json")
    void toParentGround(@Field("cityCode") String cityCode,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType,
                          @Field("currentVersion") String currentVersion,
                          Callback<NewsModel> callback);

    /**
     * 获取最近阅读记录
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/cornerInfoLog/toLatelyLog.json")
    void toLatelyLog(@Header("Authorization") String auth,
                     @Field("deviceType") String deviceType,
                     @Field("releaseType") String releaseType,
                     @Field("currentVersion") String currentVersion,
                     Callback<NewsItemModel> callback);

    /**
     * 获取公益未读数量
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefit/notReadNumByPublicBenefit.json")
    void notReadNumByPublicBenefit(@Header("Authorization") String auth,
                                   @Field("deviceType") String deviceType,
                                   @Field("releaseType") String releaseType,
                                   @Field("currentVersion") String currentVersion,
                                   Callback<HomeAgencyNumModel> callback);


    /**
     * 获取资讯评论列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/cornerInfoComment/findCornerInfoCommentList.json")
    void findCornerInfoCommentList(@Field("cornerInfoId") String cornerInfoId,
                                   @Field("currentPage") int currentPage,
                                   @Field("pageSize") int pageSize,
                                   @Field("deviceType") String deviceType,
                                   @Field("releaseType") String releaseType,
                                   @Field("currentVersion") String currentVersion,
                                   Callback<TopicCommentModel> callback);


    /**
     * 新闻评论
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/cornerInfoComment/reviewCornerInfo.json")
    void reviewCornerInfo(@Header("Authorization") String auth,
                             @Field("cornerInfoId") String cornerInfoId,
                             @Field("comment") String comment,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType,
                             @Field("currentVersion") String currentVersion,
                             Callback<DescModel> callback);


    /**
     * 获取公益列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefit/findPublicBenefitList.json")
    void findPublicBenefitList(@Header("Authorization") String auth,
                               @Field("publicBenefitType") String publicBenefitType,
                               @Field("currentPage") int currentPage,
                               @Field("pageSize") int pageSize,
                               @Field("deviceType") String deviceType,
                               @Field("releaseType") String releaseType,
                               @Field("currentVersion") String currentVersion,
                               Callback<CommonwealModel> callback);


    /**
     * 获取公益详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefit/findPublicBenefitDetail.json")
    void findPublicBenefitDetail(@Header("Authorization") String auth,
                                 @Field("publicBenefitId") String publicBenefitId,
                                 @Field("deviceType") String deviceType,
                                 @Field("releaseType") String releaseType,
                                 @Field("currentVersion") String currentVersion,
                                 Callback<TopicDetailModel> callback);


    /**
     * 购买活动
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/activitySignUp/sellingActivity.json")
    Observable<FlashBuyOrderModel> sellingActivity(@Header("Authorization") String auth,
                                          @Field("activitySignUpId") String activitySignUpId,
                                          @Field("tradeViaWay") String tradeViaWay,
                                          @Field("deviceType") String deviceType,
                                          @Field("releaseType") String releaseType,
                                          @Field("currentVersion") String currentVersion
    );

    /**
     * 获取展示标题
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/courseRequest/getDisplayTitle.json")
    void getDisplayTitle(@Header("Authorization") String auth,
                                   @Field("deviceType") String deviceType,
                                   @Field("releaseType") String releaseType,
                                   @Field("currentVersion") String currentVersion,
                         Callback<FlashBuySelfModel> callback
    );


    /**
     * 公益活动报名
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefitRegistration/signUpPublicBenefit.json")
    void signUpPublicBenefit(@Header("Authorization") String auth,
                                       @Field("publicBenefitId") String publicBenefitId,
                                       @Field("contactName") String contactName,
                                       @Field("contactPhone") String contactPhone,
                                       @Field("deviceType") String deviceType,
                                       @Field("releaseType") String releaseType,
                                       @Field("currentVersion") String currentVersion,
                             Callback<DescModel> callback
    );

    /**
     * 获取公益报名列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefitRegistration/findPublicBenefitRegistrationList.json")
    void findPublicBenefitRegistrationList(@Header("Authorization") String auth,
                                      @Field("publicBenefitId") String publicBenefitId,
                                      @Field("deviceType") String deviceType,
                                      @Field("releaseType") String releaseType,
                                      @Field("currentVersion") String currentVersion,
                                           Callback<ActivitySignModel> callback
    );


    /**
     * 闪付购买
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/flashPaymentTradeLog/sellingFlashPayment.json")
    Observable<BenefitBuyModel> sellingFlashPayment(@Header("Authorization") String auth,
                                                    @Field("flashPaymentTradeLogId") String flashPaymentTradeLogId,
                                                    @Field("tradeViaWay") String tradeViaWay,
                                                    @Field("remark") String remark,
                                                    @Field("deviceType") String deviceType,
                                                    @Field("releaseType") String releaseType,
                                                    @Field("currentVersion") String currentVersion
    );


    /**
     * 获取优惠
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/flashPaymentTradeLog/getDiscounts.json")
    Observable<BenefitDiscountModel> getDiscounts(@Header("Authorization") String auth,
                                        @Field("commonOrgId") String commonOrgId,
                                        @Field("originalPrice") String originalPrice,
                                        @Field("userName") String userName,
                                        @Field("phoneNum") String phoneNum,
                                        @Field("deviceType") String deviceType,
                                        @Field("releaseType") String releaseType,
                                        @Field("currentVersion") String currentVersion
    );

    /**
     * 按类型获取字典值
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/lov/findByType.json")
    void findByType(@Header("Authorization") String auth,
                    @Field("type") String type,
                    @Field("deviceType") String deviceType,
                    @Field("releaseType") String releaseType,
                    @Field("currentVersion") String currentVersion,
                    Callback<BigShotTypeModel> callback
    );


    /**
     * 获取作品比赛
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/worksMatch/toWorksMatch.json")
    void toWorksMatch(@Header("Authorization") String auth,
                      @Field("deviceType") String deviceType,
                      @Field("releaseType") String releaseType,
                      @Field("currentVersion") String currentVersion,
                      Callback<BigShotModel> callback
    );

    /**
     * 获取比赛作品列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchWorksApi/toMatchWorksList.json")
    void toMatchWorksList(@Header("Authorization") String auth,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType,
                          @Field("currentVersion") String currentVersion,
                          Callback<BigShotListModel> callback
    );


    /**
     * 搜索比赛作品
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchWorksApi/toMatchWorksListBySearch.json")
    void toMatchWorksListBySearch(@Header("Authorization") String auth,
                                  @Field("worksMatchId") String worksMatchId,
                                  @Field("searchName") String searchName,
                                  @Field("currentPage") int currentPage,
                                  @Field("pageSize") int pageSize,
                                  @Field("deviceType") String deviceType,
                                  @Field("releaseType") String releaseType,
                                  @Field("currentVersion") String currentVersion,
                                  Callback<BigShotPaginationListModel> callback
    );

    /**
     * 获取比赛作品详情
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchWorksApi/toMatchWorksDetail.json")
    void toMatchWorksDetail(@Header("Authorization") String auth,
                            @Field("matchWorksId") String matchWorksId,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType,
                            @Field("currentVersion") String currentVersion,
                            Callback<BigShotDescBackModel> callback
    );


    /**
     * 获取比赛新闻列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchNews/toMatchNewsList.json")
    Observable<BigShotNewsModel> toMatchNewsList(@Header("Authorization") String auth,
                                                 @Field("equalsMatchNewsType") String equalsMatchNewsType,
                                                 @Field("currentPage") int currentPage,
                                                 @Field("pageSize") int pageSize,
                                                 @Field("deviceType") String deviceType,
                                                 @Field("releaseType") String releaseType,
                                                 @Field("currentVersion") String currentVersion
    );


    /**
     * 获取比赛相册列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchAlbumApi/toMatchAlbumList.json")
    Observable<BigShotPhotoModel> toMatchAlbumList(@Header("Authorization") String auth,
                                                   @Field("currentPage") int currentPage,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("equalsMatchAlbumType") String equalsMatchAlbumType,
                                                   @Field("deviceType") String deviceType,
                                                   @Field("releaseType") String releaseType,
                                                   @Field("currentVersion") String currentVersion
    );

    /**
     * 获取比赛新闻详情
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchNews/toMatchNewsDetail.json")
    Observable<BigShotNewsDetailModel> toMatchNewsDetail(@Header("Authorization") String auth,
                                                         @Field("matchNewsId") String matchNewsId,
                                                         @Field("deviceType") String deviceType,
                                                         @Field("releaseType") String releaseType,
                                                         @Field("currentVersion") String currentVersion
    );
    /**
     * 获取比赛列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/fSMatchBase/toFSMatchBaseList.json")
    Observable<FutureStarModel> toFSMatchBaseList(@Header("Authorization") String auth,
                                         @Field("deviceType") String deviceType,
                                         @Field("releaseType") String releaseType,
                                         @Field("currentVersion") String currentVersion
    );

    /**
     * 获取历史列表 toOldMatchWorksList
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchWorksApi/toOldMatchWorksList.json")
    void toOldMatchWorksList(@Header("Authorization") String auth,
                             @Field("sorting") String sorting,
                             @Field("lovId") String lovId,
                             @Field("currentPage") int currentPage,
                             @Field("pageSize") int pageSize,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType,
                             @Field("currentVersion") String currentVersion,
                           Callback<BigShotHistoryModel> callback

    );

    /**
     * 提交参赛作品
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @Multipart
    @POST("/schoolapp/api40/fSMatchBase/participateWorks.json")
    Observable<DescModel> participateWorks(@Header("Authorization") String auth,
                                     @Part("childName") TypedString childName,
                                     @Part("childAge") TypedString childAge,
                                     @Part("childGender") TypedString childGender,
                                     @Part("matchGroup") TypedString matchGroup,
                                     @Part("trainingOrgInfoId") TypedString trainingOrgInfoId,
                                     @Part("tutorName") TypedString tutorName,
                                     @Part("tutorPhone") TypedString tutorPhone,
                                     @Part("matchContentId") TypedString matchContentId,
                                     @Part("joinUserNum") TypedString joinUserNum,
                                     @Part("worksName") TypedString worksName,
                                     @Part("imageFiles") TypedFile status,
                                     @Part("deviceType") TypedString deviceType,
                                     @Part("releaseType") TypedString releaseType,
                                     @Part("currentVersion") TypedString currentVersion
    );


    /**
     * 获取作品列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/fsWorks/toFSWorksList.json")
    void toFSWorksList(@Header("Authorization") String auth,
                       @Field("equalsMatchContent") String equalsMatchContent,
                       @Field("equalsMatchContentDetail") String equalsMatchContentDetail,
                       @Field("equalsMatchGroup") String equalsMatchGroup,
                       @Field("likeChildNameOrWorksName") String likeChildNameOrWorksName,
                       @Field("currentPage") int currentPage,
                       @Field("pageSize") int pageSize,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType,
                       @Field("currentVersion") String currentVersion,
                       Callback<BigShotPaginationListModel> callback
    );


    /**
     * 获取作品投票列表
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/fsWorksVoteLog/toFSWorksVoteList.json")
    void toFSWorksVoteList(@Header("Authorization") String auth,
                       @Field("worksId") String worksId,
                       @Field("currentPage") int currentPage,
                       @Field("pageSize") int pageSize,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType,
                       @Field("currentVersion") String currentVersion,
                       Callback<BigShotVoteListBackModel> callback
    );

    /**
     * 获取作品详情
     *
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/fsWorks/toFSWorksDetail.json")
    void toFSWorksDetail(@Header("Authorization") String auth,
                        @Field("worksId") String worksId,
                        @Field("deviceType") String deviceType,
                        @Field("releaseType") String releaseType,
                        @Field("currentVersion") String currentVersion,
                        Callback<BigShotDescBackModel> callback
    );


    /**
     * 闪付结果轮训
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/flashPaymentTradeLog/findTradeLogStatus.json")
    void findTradeLogStatus(@Header("Authorization") String auth,
                                  @Field("flashPaymentTradeLogId") String flashPaymentTradeLogId,
                                  @Field("deviceType") String deviceType,
                                  @Field("releaseType") String releaseType,
                                  @Field("currentVersion") String currentVersion,
                                  Callback<BenefitBuyResultModel>  callback
    );


    /**
     * 获取闪付订单列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/flashPaymentTradeLog/findFlashPaymentTradeLogList.json")
    Observable<MyFlashPayBackModel> findFlashPaymentTradeLogList(@Header("Authorization") String auth,
                                            @Field("currentPage") int currentPage,
                                            @Field("pageSize") int pageSize,
                                            @Field("deviceType") String deviceType,
                                            @Field("releaseType") String releaseType,
                                            @Field("currentVersion") String currentVersion
    );


    /**
     * 获取机构课程列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingCourse/toTrainingCourseList.json")
    void toTrainingCourseList(@Header("Authorization") String auth,
                              @Field("trainingOrgInfoId") String trainingOrgInfoId,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType,
                              @Field("currentVersion") String currentVersion,
                                 Callback<TrainingCoursesModel> callback


    );

    /**
     * 课程详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingCourse/toTrainingCourseDetail.json")
    void toTrainingCourseDetail(@Header("Authorization") String auth,
                            @Field("trainingCourseId") String trainingCourseId,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType,
                            @Field("currentVersion") String currentVersion,
                            Callback<TrainingCourseDetilMoudel> callback

    );


    /**
     * 提交试课
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/trainingCourse/toTrainingCourseAudition.json")
    void toTrainingCourseAudition(@Header("Authorization") String auth,
                              @Field("trainingOrgId") String trainingOrgId,
                              @Field("gender") String gender,
                              @Field("familyName") String familyName,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType,
                              @Field("currentVersion") String currentVersion,
                              Callback<OrderBackModel> callback

    );

    /**
     * 获取所有机构
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingOrgInfo/findAllOrg.json")
    void findAllOrg(@Header("Authorization") String auth,
                                  @Field("deviceType") String deviceType,
                                  @Field("releaseType") String releaseType,
                                  @Field("currentVersion") String currentVersion,
                    Callback<BigShotTrainModel> callback

    );


    /**
     * 获取机构详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param commonOrgId    机构id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/commonOrg/findById.json")
    Observable<BenefitSchoolModel> findByIdCourse(@Header("Authorization") String auth,
                                         @Field("commonOrgId") String commonOrgId,
                                         @Field("deviceType") String deviceType,
                                         @Field("releaseType") String releaseType,
                                         @Field("currentVersion") String currentVersion
    );


    /**
     * 培训机构首页
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param lat    lat
     * @param lng    lng
     * @param cityCode    cityCode
     */
    @FormUrlEncoded
    @POST("/schoolapp//api40/trainingOrg/toTrainingOrgHome.json")
    void toTrainingOrgHome(@Header("Authorization") String auth,
                           @Field("lat") String lat,
                           @Field("lng") String lng,
                           @Field("cityCode") String cityCode,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType,
                       @Field("currentVersion") String currentVersion,
                           Callback<TrainingHomeBackModel> callback
    );


    /**
     *  获取机构评价列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param trainingOrgId  机构id
     * @param currentPage    具体的页码
     * @param pageSize       请求数量
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingOrgAppraise/toTrainingOrgAppraiseList.json")
    void toTrainingOrgAppraiseList(@Header("Authorization") String auth,
                                   @Field("trainingOrgId") String trainingOrgId,
                                   @Field("currentPage") int currentPage,
                                   @Field("pageSize") int pageSize,
                                   @Field("deviceType") String deviceType,
                                   @Field("releaseType") String releaseType,
                                   @Field("currentVersion") String currentVersion,
                                   Callback<TrainingappraisesModel> callback);


    /**
     *  获取机构列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param currentPage    具体的页码
     * @param pageSize       请求数量
     * @param cityCode       城市编码
     * @param lat            纬度
     * @param lng            经度
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingOrg/findTrainingOrgList.json")
    void findTrainingOrgList(@Header("Authorization") String auth,
                           @Field("currentPage") int currentPage,
                           @Field("pageSize") int pageSize,
                           @Field("sequenceType") String sequenceType,
                           @Field("sequence") String sequence,
                             @Field("courseName") String courseName,
                           @Field("cityCode") String cityCode,
                           @Field("regionCode") String regionCode,
                           @Field("lovId") String lovId,
                           @Field("lat") String lat,
                           @Field("lng") String lng,
                           @Field("deviceType") String deviceType,
                           @Field("releaseType") String releaseType,
                           @Field("currentVersion") String currentVersion,
                             Callback<TnstitutionsTypeModel> callback );


    /**
     *  关注机构
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param trainingOrgId  机构id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingOrg/toTrainingOrgInterest.json")
    void toTrainingOrgInterest(@Header("Authorization") String auth,
                             @Field("trainingOrgId") String trainingOrgId,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType,
                             @Field("currentVersion") String currentVersion,
                               Callback<TnstitutionsTypeModel> callback );


    /**
     *  获取机构类型
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingOrg/findTrainingOrgType.json")
    void findTrainingOrgType(@Header("Authorization") String auth,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType,
                             @Field("currentVersion") String currentVersion,
                             Callback<TrainingOrgType> callback
    );


    /**
     *  获取试课记录
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingCourse/toTrainingOrgAuditionHistory.json")
    void toTrainingOrgAuditionHistory(@Header("Authorization") String auth,
                                      @Field("currentPage") int currentPage,
                                      @Field("pageSize") int pageSize,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType,
                             @Field("currentVersion") String currentVersion,
                                      Callback<MyAppointmentModel> callback
    );

    /**
     *  获取机构详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param trainingOrgId  机构id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/trainingOrg/toTrainingOrgDetail.json")
    void toTrainingOrgDetail(@Header("Authorization") String auth,
                             @Field("trainingOrgId") String trainingOrgId,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType,
                             @Field("currentVersion") String currentVersion,
                             Callback<TrainingOrgDetailMoudel> callback
    );



    /**
     *  按类型获取字典值
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/lov/findByLovType.json")
    Observable<FutureStarModel> findByLovType(@Header("Authorization") String auth,
                                    @Field("type") String type,
                                    @Field("deviceType") String deviceType,
                                    @Field("releaseType") String releaseType,
                                    @Field("currentVersion") String currentVersion
    );


    /**
     * 获取自测历史
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param paperId          自测id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/answerRecord/findLogList.json")
    Observable<TestHistoryBackModel> GetTestHistoryById( @Header("Authorization") String auth,
                                          @Field("paperId") String paperId,
                                          @Field("deviceType") String deviceType,
                                          @Field("releaseType") String releaseType,
                                          @Field("currentVersion") String currentVersion
    );

    /**
     * 获取答题详情
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param answerRecordId          答题记录id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/answerRecord/findById.json")
    Observable<TestAnalysisBackModel> GetAnswerById(@Header("Authorization") String auth,
                                              @Field("answerRecordId") String answerRecordId,
                                              @Field("deviceType") String deviceType,
                                              @Field("releaseType") String releaseType,
                                              @Field("currentVersion") String currentVersion
    );


    /**
     * 获取自测题
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param schoolPaperId          自测id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolPaper/findById.json")
    Observable<TestQuestionBackModel> findSelfTestsById(@Header("Authorization") String auth,
                                          @Field("schoolPaperId") String schoolPaperId,
                                          @Field("deviceType") String deviceType,
                                          @Field("releaseType") String releaseType,
                                          @Field("currentVersion") String currentVersion
    );


    /**
     * 获取自测列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param isTested          是否已测
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolPaper/findList.json")
    Observable<SelfTestsBackModel> findSelfTestsList(@Header("Authorization") String auth,
                                                    @Field("isTested") String isTested,
                                                    @Field("currentPage") int currentPage,
                                                    @Field("pageSize") int pageSize,
                                                    @Field("deviceType") String deviceType,
                                                    @Field("releaseType") String releaseType,
                                                    @Field("currentVersion") String currentVersion
    );


    /**
     * 比赛相册点赞
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param matchAlbumId   相册id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchAlbumApi/addMatchAlbumPraiseLog.json")
    Observable<DescModel> addMatchAlbumPraiseLog(@Header("Authorization") String auth,
                                           @Field("matchAlbumId") String matchAlbumId,
                                           @Field("deviceType") String deviceType,
                                           @Field("releaseType") String releaseType,
                                           @Field("currentVersion") String currentVersion
    );



    /**
     * 添加成长记录
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param matchAlbumId   成长册id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthRecord/addGrowthRecord.json")
    Observable<DescModel> addGrowthRecord(@Header("Authorization") String auth,
                                          @Field("parentIdentityId") String parentIdentityId,
                                                 @Field("matchAlbumId") String matchAlbumId,
                                                 @Field("deviceType") String deviceType,
                                                 @Field("releaseType") String releaseType,
                                                 @Field("currentVersion") String currentVersion
    );


    /**
     * 家长获取成长册列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param pageSize   pageSize
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthAlbumBase/toGrowthAlbumListForParent.json")
    Observable<GrowAlbumModel> toGrowthAlbumListForParent(@Header("Authorization") String auth,
                                            @Field("parentIdentityId") String parentIdentityId,
                                            @Field("currentPage") int currentPage,
                                            @Field("pageSize") int pageSize,
                                            @Field("deviceType") String deviceType,
                                            @Field("releaseType") String releaseType,
                                            @Field("currentVersion") String currentVersion
    );


    /**
     * 成长册列表
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param mySchoolId   mySchoolId
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthAlbumBase/toGrowthAlbumListForTeacher.json")
    Observable<GrowAlbumModel> toGrowthAlbumListForTeacher(@Header("Authorization") String auth,
                                            @Field("mySchoolId") String mySchoolId,
                                            @Field("teacherIdentityId") String teacherIdentityId,
                                            @Field("currentPage") int currentPage,
                                            @Field("pageSize") int pageSize,
                                            @Field("deviceType") String deviceType,
                                            @Field("releaseType") String releaseType,
                                            @Field("currentVersion") String currentVersion
    );

    /**
     * 删除成长册
     * @param currentVersion 当前APP版本，必传参数
     * @param deviceType     设备类型，必传参数
     * @param releaseType    发型类型，必传参数
     * @param matchAlbumId   matchAlbumId
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/growthAlbumBase/deleteGrowthAlbumByTeacher.json")
    Observable<DeleteGrowAlbumModel> deleteGrowthAlbumByTeacher(
            @Header("Authorization") String auth,
                                                      @Field("teacherIdentityId") String teacherIdentityId,
                                                      @Field("matchAlbumId") String matchAlbumId,
                                                      @Field("deviceType") String deviceType,
                                                                @Field("releaseType") String releaseType,
                                                                @Field("currentVersion") String currentVersion

    );


    /**
     * 名师视频点赞
     * @param famousTeacherVideoId 视频id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/famousTeacherVideo/addFamousTeacherVideoPraiseLog.json")
    Observable<DescModel> addFamousTeacherVideoPraiseLog(@Header("Authorization") String auth,
                                                         @Field("famousTeacherVideoId") String famousTeacherVideoId,
                                                         @Field("deviceType") String deviceType,
                                                         @Field("releaseType") String releaseType,
                                                         @Field("currentVersion") String currentVersion
    );

    /**
     * 比赛作品投票
     * @param worksId 作品id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchWorksApi/addWorksVote.json")
    void addWorksVote(@Header("Authorization") String auth,
                      @Field("worksId") String worksId,
                      @Field("deviceType") String deviceType,
                      @Field("releaseType") String releaseType,
                      @Field("currentVersion") String currentVersion,
                      Callback<DescModel> callback);

    /**
     * 统计站内消息未读数
     * @param teacherIdentityId 老师身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolStationMessage/countEachUnRead.json")
    void countEachUnRead(@Header("Authorization") String auth,
                         @Field("teacherIdentityId") String teacherIdentityId,
                         @Field("deviceType") String deviceType,
                         @Field("releaseType") String releaseType,
                         @Field("currentVersion") String currentVersion,
                         Callback<TeacherUnReadChatModel> callback);

    /**
     * 统计请假未读数
     * @param teacherIdentityId 老师身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/teacherLeave/countEachUnRead.json")
    void countLeaveEachUnRead(@Header("Authorization") String auth,
                              @Field("teacherIdentityId") String teacherIdentityId,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType,
                              @Field("currentVersion") String currentVersion,
                              Callback<TeacherUnReadChatModel> callback);

    /**
     * 按身份获取待办数量
     * @param identityId   身份id
     * @param userIdentity 用户身份
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/agencyNum/findAgencyNumByIdentity.json")
    void findAgencyNumByIdentity(@Header("Authorization") String auth,
                                 @Field("identityId") String identityId,
                                 @Field("userIdentity") String userIdentity,
                                 @Field("deviceType") String deviceType,
                                 @Field("releaseType") String releaseType,
                                 @Field("currentVersion") String currentVersion,
                                 Callback<findAgencyNumyModel> callback);

    /**
     * 按老师身份获取待办数量
     * @param teacherIdentityId 老师身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/agencyNum/findAgencyNumByTeacherIdentityId.json")
    void findAgencyNumByTeacherIdentityId(@Header("Authorization") String auth,
                                          @Field("teacherIdentityId") String teacherIdentityId,
                                          @Field("deviceType") String deviceType,
                                          @Field("releaseType") String releaseType,
                                          @Field("currentVersion") String currentVersion,
                                          Callback<TeacherUnReadChatModel> callback);

    /**
     * 获取公益首页数据
     * @param topicNum    话题数量
     * @param activityNum 活动数量
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefit/findIndexData.json")
    void findIndexData(@Header("Authorization") String auth,
                       @Field("topicNum") int topicNum,
                       @Field("activityNum") int activityNum,
                       @Field("deviceType") String deviceType,
                       @Field("releaseType") String releaseType,
                       @Field("currentVersion") String currentVersion,
                       Callback<CommonwealModel> callback);

    /**
     * 查询是否显示表扬
     * @param equalMySchoolId 学校id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolPraise/findIsShowPraise.json")
    void findIsShowPraise(@Header("Authorization") String auth,
                          @Field("equalMySchoolId") String equalMySchoolId,
                          @Field("deviceType") String deviceType,
                          @Field("releaseType") String releaseType,
                          @Field("currentVersion") String currentVersion,
                          Callback<SchoolPraiseModel> callback);

    /**
     * 获取最新的表扬
     * @param mySchoolId       学校id
     * @param parentIdentityId 家长身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolPraise/findLatestSchoolPraise.json")
    void findLatestSchoolPraise(@Header("Authorization") String auth,
                                @Field("mySchoolId") String mySchoolId,
                                @Field("parentIdentityId") String parentIdentityId,
                                @Field("praisePageSize") String praisePageSize,
                                @Field("giftPageSize") String giftPageSize,
                                @Field("commentPageSize") String commentPageSize,
                                @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType,
                                @Field("currentVersion") String currentVersion,
                                Callback<ParentPraiseModel> callback);

    /**
     * 老师获取请假列表
     * @param teacherIdentityId 老师身份id
     * @param mySchoolId        学校id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/teacherLeave/findLeaveListByTeacher.json")
    void findLeaveListByTeacher(@Header("Authorization") String auth,
                                @Field("teacherIdentityId") String teacherIdentityId,
                                @Field("mySchoolId") String mySchoolId,
                                @Field("currentPage") int currentPage,
                                @Field("pageSize") int pageSize,
                                @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType,
                                @Field("currentVersion") String currentVersion,
                                Callback<LeaveBackModel> callback);

    /**
     * 获取家长身份审核列表
     * @param mySchoolId 学校id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/parentIdentity/findParentIdentityApproval.json")
    void findParentIdentityApproval(@Header("Authorization") String auth,
                                    @Field("mySchoolId") String mySchoolId,
                                    @Field("deviceType") String deviceType,
                                    @Field("releaseType") String releaseType,
                                    @Field("currentVersion") String currentVersion,
                                    Callback<ValidateModel> callback);

    /**
     * 获取公益评论列表
     * @param publicBenefitId 公益id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefitComment/findPublicBenefitCommentList.json")
    void findPublicBenefitCommentList(@Header("Authorization") String auth,
                                      @Field("publicBenefitId") String publicBenefitId,
                                      @Field("currentPage") int currentPage,
                                      @Field("pageSize") int pageSize,
                                      @Field("deviceType") String deviceType,
                                      @Field("releaseType") String releaseType,
                                      @Field("currentVersion") String currentVersion,
                                      Callback<TopicCommentModel> callback);

    /**
     * 家长获取近期请假列表
     * @param parentIdentityId 家长身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/parentLeave/findRecentlyLeaveList.json")
    void findRecentlyLeaveList(@Header("Authorization") String auth,
                               @Field("parentIdentityId") String parentIdentityId,
                               @Field("deviceType") String deviceType,
                               @Field("releaseType") String releaseType,
                               @Field("currentVersion") String currentVersion,
                               Callback<LeaveBackModel> callback);

    /**
     * 获取学校圈列表
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolCircle/findSchoolCircleList.json")
    void findSchoolCircleList(@Header("Authorization") String auth,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType,
                              @Field("currentVersion") String currentVersion,
                              Callback<SchoolCircleBackModel> callback);

    /**
     * 获取学校圈成员列表
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolCircle/findSchoolCircleMemberList.json")
    void findSchoolCircleMemberList(@Header("Authorization") String auth,
                                    @Field("deviceType") String deviceType,
                                    @Field("releaseType") String releaseType,
                                    @Field("currentVersion") String currentVersion,
                                    Callback<SchoolCircleMemberBackModel> callback);

    /**
     * 获取比赛作品投票记录
     * @param worksId 作品id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/matchWorksApi/findVoteLogList.json")
    void findVoteLogList(@Header("Authorization") String auth,
                         @Field("worksId") String worksId,
                         @Field("currentPage") int currentPage,
                         @Field("pageSize") int pageSize,
                         @Field("deviceType") String deviceType,
                         @Field("releaseType") String releaseType,
                         @Field("currentVersion") String currentVersion,
                         Callback<BigShotVoteListBackModel> callback);

    /**
     * 家长获取可联系的老师
     * @param parentIdentityId 家长身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolStationMessage/getStationMessageContactTeachers.json")
    void getStationMessageContactTeachers(@Header("Authorization") String auth,
                                          @Field("parentIdentityId") String parentIdentityId,
                                          @Field("deviceType") String deviceType,
                                          @Field("releaseType") String releaseType,
                                          @Field("currentVersion") String currentVersion,
                                          Callback<ParentChatNowModel> callback);

    /**
     * 家长自动匹配学生
     * @param studentIdentityId 学生身份id
     * @param fillName          填写的姓名
     * @param parentRelate      家长关系
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/parentIdentity/parentAutomaticMatching.json")
    void parentAutomaticMatching(@Header("Authorization") String auth,
                                 @Field("studentIdentityId") String studentIdentityId,
                                 @Field("fillName") String fillName,
                                 @Field("parentRelate") String parentRelate,
                                 @Field("deviceType") String deviceType,
                                 @Field("releaseType") String releaseType,
                                 @Field("currentVersion") String currentVersion,
                                 Callback<DescModel> callback);

    /**
     * 审核家长身份
     * @param parentIdentityId 家长身份id
     * @param equalStatus      审核状态
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/parentIdentity/parentIdentityApproval.json")
    void parentIdentityApproval(@Header("Authorization") String auth,
                                @Field("parentIdentityId") String parentIdentityId,
                                @Field("equalStatus") String equalStatus,
                                @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType,
                                @Field("currentVersion") String currentVersion,
                                Callback<DescModel> callback);

    /**
     * 家长手动登记
     * @param mySchoolId 学校id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/parentIdentity/parentManuallyRegister.json")
    void parentManuallyRegister(@Header("Authorization") String auth,
                                @Field("mySchoolId") String mySchoolId,
                                @Field("parentName") String parentName,
                                @Field("studentName") String studentName,
                                @Field("studentGender") String studentGender,
                                @Field("gotoSchoolDt") String gotoSchoolDt,
                                @Field("parentRelate") String parentRelate,
                                @Field("deviceType") String deviceType,
                                @Field("releaseType") String releaseType,
                                @Field("currentVersion") String currentVersion,
                                Callback<DescModel> callback);

    /**
     * 公益评论
     * @param publicBenefitId 公益id
     * @param comment         评论内容
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/publicBenefitComment/reviewPublicBenefit.json")
    void reviewPublicBenefit(@Header("Authorization") String auth,
                             @Field("publicBenefitId") String publicBenefitId,
                             @Field("comment") String comment,
                             @Field("deviceType") String deviceType,
                             @Field("releaseType") String releaseType,
                             @Field("currentVersion") String currentVersion,
                             Callback<DescModel> callback);

    /**
     * 保存答题记录
     * @param schoolPaperId 自测id
     * @param answer        答案
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/answerRecord/saveAnswerRecord.json")
    Observable<TestResultsBackModel> saveAnswerRecord(@Header("Authorization") String auth,
                                                      @Field("schoolPaperId") String schoolPaperId,
                                                      @Field("answer") String answer,
                                                      @Field("answerConsumeSeconds") String answerConsumeSeconds,
                                                      @Field("answerStudent") String answerStudent,
                                                      @Field("deviceType") String deviceType,
                                                      @Field("releaseType") String releaseType,
                                                      @Field("currentVersion") String currentVersion
    );

    /**
     * 购买课程
     * @param courseSceneId 课程id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/courseTradeLog/sellingCourseScene.json")
    void sellingCourseScene(@Header("Authorization") String auth,
                            @Field("courseSceneId") String courseSceneId,
                            @Field("tradeViaWay") String tradeViaWay,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType,
                            @Field("currentVersion") String currentVersion,
                            Callback<FlashBuyOrderModel> callback);

    /**
     * 向学校圈用户发送消息
     * @param userInfoIds 用户ids
     * @param sendContent 发送内容
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolCircle/sendMsgByCircleUsers.json")
    void sendMsgByCircleUsers(@Header("Authorization") String auth,
                              @Field("userInfoIds") String userInfoIds,
                              @Field("sendContent") String sendContent,
                              @Field("deviceType") String deviceType,
                              @Field("releaseType") String releaseType,
                              @Field("currentVersion") String currentVersion,
                              Callback<SchoolCircleMemberBackModel> callback);

    /**
     * 向学校圈发送消息
     * @param schoolCircleId 学校圈id
     * @param sendContent    发送内容
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolCircle/sendMsgBySchoolCircle.json")
    void sendMsgBySchoolCircle(@Header("Authorization") String auth,
                               @Field("schoolCircleId") String schoolCircleId,
                               @Field("sendContent") String sendContent,
                               @Field("deviceType") String deviceType,
                               @Field("releaseType") String releaseType,
                               @Field("currentVersion") String currentVersion,
                               Callback<SchoolCircleMemberBackModel> callback);

    /**
     * 获取群聊联系人
     * @param mySchoolId   学校id
     * @param userIdentity 用户身份
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/groupChat/toGroupChatRoomContacts.json")
    void toGroupChatRoomContacts(@Header("Authorization") String auth,
                                 @Field("mySchoolId") String mySchoolId,
                                 @Field("userIdentity") String userIdentity,
                                 @Field("deviceType") String deviceType,
                                 @Field("releaseType") String releaseType,
                                 @Field("currentVersion") String currentVersion,
                                 Callback<TeacherChatModel> callback);

    /**
     * 获取收发双方的站内消息记录
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolStationMessage/toSchoolStationMessageBySenderAndReceicer.json")
    void toSchoolStationMessageBySenderAndReceicer(@Header("Authorization") String auth,
                                                   @Field("sendUserIdentityId") String sendUserIdentityId,
                                                   @Field("sendUserIdentity") String sendUserIdentity,
                                                   @Field("receiveUserIdentityId") String receiveUserIdentityId,
                                                   @Field("receiveUserIdentity") String receiveUserIdentity,
                                                   @Field("sendDt") String sendDt,
                                                   @Field("currentPage") int currentPage,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("deviceType") String deviceType,
                                                   @Field("releaseType") String releaseType,
                                                   @Field("currentVersion") String currentVersion,
                                                   Callback<TeacherChatRecordModel> callback);

    /**
     * 获取站内消息联系人
     * @param mySchoolId     学校id
     * @param userIdentityId 用户身份id
     * @param userIdentity   用户身份
     */
    @FormUrlEncoded
    @POST("/schoolapp/api/schoolStationMessage/toSchoolStationMessageContacts.json")
    void toSchoolStationMessageContacts(@Header("Authorization") String auth,
                                        @Field("mySchoolId") String mySchoolId,
                                        @Field("userIdentityId") String userIdentityId,
                                        @Field("userIdentity") String userIdentity,
                                        @Field("deviceType") String deviceType,
                                        @Field("releaseType") String releaseType,
                                        @Field("currentVersion") String currentVersion,
                                        Callback<TeacherChatNowModel> callback);

    /**
     * 老师获取站内消息联系人
     * @param mySchoolId        学校id
     * @param teacherIdentityId 老师身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/schoolStationMessage/toSchoolStationMessageContacts.json")
    void toSchoolStationMessageContactsByteacher(@Header("Authorization") String auth,
                                                 @Field("mySchoolId") String mySchoolId,
                                                 @Field("teacherIdentityId") String teacherIdentityId,
                                                 @Field("currentPage") int currentPage,
                                                 @Field("pageSize") int pageSize,
                                                 @Field("deviceType") String deviceType,
                                                 @Field("releaseType") String releaseType,
                                                 @Field("currentVersion") String currentVersion,
                                                 Callback<TeacherChatNowModel> callback);

    /**
     * 获取学生身份列表
     * @param commonOrgId       机构id
     * @param teacherIdentityId 老师身份id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/studentIdentity/toStudentIdentityList.json")
    void toStudentIdentityList(@Header("Authorization") String auth,
                               @Field("commonOrgId") String commonOrgId,
                               @Field("teacherIdentityId") String teacherIdentityId,
                               @Field("deviceType") String deviceType,
                               @Field("releaseType") String releaseType,
                               @Field("currentVersion") String currentVersion,
                               Callback<StduentCallBackModel> callback);

    /**
     * 获取作品比赛详情
     * @param worksMatchId 比赛id
     */
    @FormUrlEncoded
    @POST("/schoolapp/api40/worksMatch/toWorksMatchDetail.json")
    void toWorksMatchDetail(@Header("Authorization") String auth,
                            @Field("worksMatchId") String worksMatchId,
                            @Field("deviceType") String deviceType,
                            @Field("releaseType") String releaseType,
                            @Field("currentVersion") String currentVersion,
                            Callback<BigShotBackModel> callback);
}
