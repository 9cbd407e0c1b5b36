/*
 * Shows the courses of one training organisation. onCreate inflates the layout, binds views and
 * calls initViews. initViews reads the organisation id from the intent and asks the service
 * inherited from BaseActivity for the course list. The callback later stores the list and calls
 * setData, which fills the list view and opens TrainingCourseDetilActivity for a tapped row.
 * Tapping the back icon or the title closes the screen.
 */
package org.lannerel.android.School.module.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.adapter.TrainCourseListAdapter;
import org.lannerel.android.School.module.train.moudel.TrainingCourseMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingCoursesModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrainingCourseListActivity extends BaseActivity {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;//返回
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mlv_course)
    MyListView mlvCourse;
    /**
     * Read from the intent extra "trainingOrgInfoId" only while still null, so a value already set
     * is kept.
     */
    String trainingOrgInfoId;

    TrainCourseListAdapter adapter;
    /**
     * Set only by a successful response; setData reads it, so it must be assigned before setData
     * runs.
     */
    List<TrainingCourseMoudel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_train_courselist);
        // Injection must follow setContentView so the views exist, and precede initViews, which
        // uses tvAppTitle at once.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("全部课程");
        if (trainingOrgInfoId == null) {
            Intent intent = getIntent();
            trainingOrgInfoId = intent.getStringExtra("trainingOrgInfoId");
        }
        // The request carries the auth token, the organisation id, the device and release types
        // from properties, and the app's version name. The answer arrives later in one of the two
        // callback methods below.
        service.toTrainingCourseList(AuthUtil.getAuth(), trainingOrgInfoId, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new retrofit.Callback<TrainingCoursesModel>() {
                    @Override
                    public void success(TrainingCoursesModel trainingCoursesModel, Response response) {
                        // Only a body whose code equals "1000" and whose list is non-null fills
                        // the screen. A null body, any other code or a null list leaves the screen
                        // unchanged.
                        if (trainingCoursesModel != null && "1000".equals(trainingCoursesModel.getCode())) {
                            if (trainingCoursesModel.getList() != null) {
                                list = trainingCoursesModel.getList();
                                setData();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Stops the loading dialog and shows the network error. Any exception from
                        // these steps is caught and printed, so the failure callback itself never
                        // throws.
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setData() {
        // Each call builds a new adapter over the current list, replacing any earlier one.
        adapter=new TrainCourseListAdapter(this,list);
        mlvCourse.setAdapter(adapter);
        mlvCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The course is read through the list view's adapter at the tapped position, and
                // its id is passed on as the extra "trainingCourseId".
                TrainingCourseMoudel t=(TrainingCourseMoudel)parent.getAdapter().getItem(position);
                Intent intent=new Intent(TrainingCourseListActivity.this,TrainingCourseDetilActivity.class);
                intent.putExtra("trainingCourseId",t.getTrainingCourseId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        // Both the back icon and the title finish the activity; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            default:
                break;
        }
    }
}
