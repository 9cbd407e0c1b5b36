/*
 * Shows one homework assignment to a parent. onCreate binds the views and the back handlers, then
 * initViews reads the "model" and "parentIdentityId" extras, binds the attachment grid to the
 * shared files list and requests the assignment detail. When the answer's code is "1000", the
 * static showDetail fills the date, teacher and content views, refills files and refreshes the
 * grid, and only then is the top block made visible. Any other code shows the answer's desc as a
 * toast. A tap on the grid goes through onItemClick to the static openFile, which opens an image
 * full screen or streams audio. Both static methods take their views and list as arguments, so the
 * teacher's detail screen reuses them.
 */
package org.lannerel.android.School.module.school.homework.parent;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.adapter.PublishHwAdapter;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;
import org.lannerel.android.School.module.school.model.PublishHwModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 家长查看作业详情：发布时间、老师、内容和附件（图片点开大图，语音点击播放）
 */
public class ParentHomeworkDetailActivity extends BaseActivity implements PublishHwAdapter.OnClickListener {

    TextView tvAppTitle;
    LinearLayout llHomeworkDetailTop;
    TextView tvHomeworkDetailDate;
    TextView tvHomeworkDetailTeacher;
    TextView tvHomeworkDetailContent;
    MyGridView gvHomeworkDetailFile;

    /**
     * Sent as the identity type in the detail request; the teacher screen sends "TEACHER" in the
     * same position.
     */
    String identityType = "PARENT";
    String parentIdentityId;
    HomeworkItemModel model;
    PublishHwAdapter fileAdapter;
    /**
     * The adapter holds this exact instance and showDetail clears and refills it in place.
     * Reassigning the field would leave the grid showing a stale list.
     */
    List<PublishHwModel> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_homework_detail);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        llHomeworkDetailTop = (LinearLayout) findViewById(R.id.ll_homework_detail_top);
        tvHomeworkDetailDate = (TextView) findViewById(R.id.tv_homework_detail_date);
        tvHomeworkDetailTeacher = (TextView) findViewById(R.id.tv_homework_detail_teacher);
        tvHomeworkDetailContent = (TextView) findViewById(R.id.tv_homework_detail_content);
        gvHomeworkDetailFile = (MyGridView) findViewById(R.id.gv_homework_detail_file);
        // One listener finishes the screen, shared by the back icon and the title text.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(back);
        tvAppTitle.setOnClickListener(back);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.homework_detail_title));
        model = (HomeworkItemModel) getIntent().getSerializableExtra("model");
        parentIdentityId = getIntent().getStringExtra("parentIdentityId");
        // The adapter is attached before the null check, so the grid always has an adapter even
        // when no model was passed.
        fileAdapter = new PublishHwAdapter(this, files);
        fileAdapter.setOnClickListener(this);
        gvHomeworkDetailFile.setAdapter(fileAdapter);
        // Without a model, no request is sent and no loading dialog appears. The top block never
        // becomes visible, because only the success path shows it.
        if (model == null) {
            return;
        }
        // Both callbacks stop this dialog as their first step, so every answer, including a null
        // body, dismisses it.
        dialogLoading.startLodingDialog();
        // 家长查看时没有班级 id，服务端按家长身份记为已读
        service.findSchoolAssignmentDetail(AuthUtil.getAuth(), model.getSchoolAssignmentId(), identityType, parentIdentityId, "",
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<HomeworkDetailModel>() {
                    @Override
                    public void success(HomeworkDetailModel detailModel, Response response) {
                        try {
                            // Stopped before the null check so a null body does not leave the
                            // spinner running.
                            dialogLoading.stopLodingDialog();
                            if (detailModel == null) {
                                return;
                            }
                            // The literal comes first, so a null code falls into the else branch
                            // instead of throwing.
                            if ("1000".equals(detailModel.getCode())) {
                                showDetail(detailModel, tvHomeworkDetailDate, tvHomeworkDetailTeacher, tvHomeworkDetailContent,
                                        files, fileAdapter);
                                // Revealed only after the fields and files are filled, so the user
                                // never sees an empty header.
                                llHomeworkDetailTop.setVisibility(View.VISIBLE);
                            } else {
                                Util.toastMsg(detailModel.getDesc());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // NetErrorUtil turns the Retrofit failure into user feedback; a
                            // failure there is caught too.
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 填写发布时间、老师、内容，附件换成服务端路径的样子（不显示删除）交给附件列表；老师和家长的详情共用
     */
    public static void showDetail(HomeworkDetailModel detailModel, TextView date, TextView teacher, TextView content,
                                  List<PublishHwModel> files, BaseAdapter fileAdapter) {
        // The publish time is shown exactly as the server sent it.
        date.setText(detailModel.getPublishDt());
        // The teacher's name gets a fixed label in front of it.
        teacher.setText("来自:" + detailModel.getTeacherName());
        // Null or whitespace-only content hides the view. Otherwise the trimmed text is shown, so
        // "  read chapter 3 " appears as "read chapter 3".
        if (detailModel.getContent() == null || "".equals(detailModel.getContent().trim())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(detailModel.getContent().trim());
        }
        // Clearing first lets a repeated call replace the attachments instead of appending
        // duplicates. A null file list leaves the grid empty.
        files.clear();
        if (detailModel.getFileList() != null) {
            for (PublishHwModel file : detailModel.getFileList()) {
                // Each attachment is flagged "0" for showDelete as it is added. The objects from
                // the answer are changed in place, not copied.
                file.setShowDelete("0");
                files.add(file);
            }
        }
        // The adapter must be told after the refill, or the grid keeps its old row count.
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 打开服务端附件：图片看大图，语音直接播放，其他类型不处理
     */
    public static void openFile(Activity activity, PublishHwModel file) {
        // The full address is the image host followed by the attachment's stored path. This same
        // address is used for images and for audio.
        String url = AddressManager.getImgHost() + file.getPath();
        // Type strings are compared with the literal first, so a null or unknown type does
        // nothing.
        if ("IMAGE".equals(file.getType())) {
            Intent intent = new Intent(activity, MyNewPicassoActivity.class);
            intent.putExtra("imgPath", url);
            activity.startActivity(intent);
        } else if ("AUDIO".equals(file.getType())) {
            try {
                // Each tap creates an independent player that no field keeps, so a second tap
                // starts a second playback alongside the first.
                MediaPlayer player = new MediaPlayer();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(url);
                // Playback starts only once preparation completes, because prepareAsync returns
                // before the stream is ready.
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                // The player releases itself when the clip ends, since nothing else holds a
                // reference to it.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.prepareAsync();
            } catch (Exception e) {
                Util.toastMsg("语音播放失败");
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the same files list the grid shows, so it always refers to the
        // tapped attachment.
        openFile(this, files.get(position));
    }

    @Override
    public void onDeleteClick(int position) {
        // 详情里的附件不能删除，删除按钮不显示
    }
}
