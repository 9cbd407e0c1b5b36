/*
 * Builds a grid of match categories from a FutureStarModel passed in the fragment arguments, and
 * turns a tap into a launch of the works list. onCreateView inflates the layout, finds the grid
 * and then calls initViews, which depends on the grid already being found. initViews empties the
 * list field before refilling it, so a recreated view does not show the categories twice. The
 * adapter and the click handler both read that same list.
 */
package org.lannerel.android.School.module.big_shot.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarWorksListActivity;
import org.lannerel.android.School.module.big_shot.adapter.FutureStarIntroAdapter;
import org.lannerel.android.School.module.big_shot.model.FutureStarItemModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarModel;

/**
 * Introduction page of the future star match, hosted by FutureStarActivity: one icon a match
 * category from the "model" argument (a FutureStarModel). A tap opens the works list of that
 * category, which reads the item under "model".
 */
public class FutureIntroductionFragment extends Fragment {

    View convertView;
    GridView gvFutureIntroduction;
    FutureStarIntroAdapter adapter;
    List<FutureStarItemModel> list = new ArrayList<FutureStarItemModel>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_future_introduction, container, false);
        gvFutureIntroduction = (GridView) convertView.findViewById(R.id.gv_future_introduction);
        initViews();
        return convertView;
    }

    private void initViews() {
        list.clear();
        // Missing arguments, a missing model, or a model with no list all leave the grid empty.
        if (getArguments() != null) {
            FutureStarModel model = (FutureStarModel) getArguments().getSerializable("model");
            if (model != null && model.getList() != null) {
                list.addAll(model.getList());
            }
        }
        adapter = new FutureStarIntroAdapter(getActivity(), list);
        gvFutureIntroduction.setAdapter(adapter);
        gvFutureIntroduction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), FutureStarWorksListActivity.class);
                // Only the tapped item is sent. The position indexes the same list the adapter
                // shows, so the item sent matches the icon tapped.
                intent.putExtra("model", list.get(position));
                startActivity(intent);
            }
        });
    }
}
