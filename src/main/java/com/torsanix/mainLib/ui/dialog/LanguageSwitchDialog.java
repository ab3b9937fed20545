/*
 * Shows a single-choice list of languages as a RecyclerView of CountryEntity rows and reports the
 * chosen one when the confirm view is tapped. Callers set languageCode and languageDrawable before
 * the dialog is first shown, because initData reads them in onViewCreated to mark the starting
 * selection. Tapping an unselected row runs single, which clears the previously selected row and
 * marks the tapped one, refreshing only the changed positions. The confirm click passes the
 * selected entity, or the first row if none is selected, to onCheckOne, which is empty so callers
 * can override it.
 */
package com.torsanix.mainLib.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.databinding.LayoutLanguageItemBinding;
import com.torsanix.mainLib.ui.adapter.IBaseRecyclerAdapter;
import com.torsanix.mainLib.ui.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示可选的语言（国家）列表，单选
 */
public class LanguageSwitchDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The same list instance is handed to the adapter, so changes made by single show up at the
     * next bind; list order is the display order.
     */
    private final List<CountryEntity> entities = new ArrayList<>();
    private RecyclerView recycler;
    /**
     * The default 0 marks the first row as selected.
     */
    private int languageCode = 0;
    /**
     * -1 matches no drawable, so the USA row starts unselected unless this is set.
     */
    private int languageDrawable = -1;
    private IBaseRecyclerAdapter<CountryEntity, LayoutLanguageItemBinding> adapter;

    public LanguageSwitchDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_language_switch;
    }

    @Override
    protected void onViewCreated(View view) {
        // The list must be filled before the adapter is built and attached, since the adapter
        // reads it on bind.
        initData();
        adapter = new IBaseRecyclerAdapter<CountryEntity, LayoutLanguageItemBinding>() {
            @Override
            public void onBindViewHolder(@NonNull BaseRecyclerViewViewHolder<LayoutLanguageItemBinding> holder, int position) {
                final CountryEntity entity = entities.get(position);
                holder.getLayoutBinding().tvImg.setDrawableTop(entity.countryIcon);
                holder.getLayoutBinding().tvImg.setSelected(entity.selected);
                holder.getLayoutBinding().setEntity(entity);
                // The listener is reattached on every bind and captures that row's entity; a
                // selected row ignores taps, so a tap can never leave the list with nothing
                // selected.
                holder.getLayoutBinding().getRoot().setOnClickListener(v -> {
                    if (!entity.selected) {
                        single(entity);
                    }
                });
            }
        };
        adapter.layout(R.layout.layout_language_item);
        adapter.list(entities);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        findViewById(R.id.tv_determine).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Compares by identity. Example: row 0 selected and row 2 tapped clears row 0 and notifies
     * position 0, then sets row 2 and notifies position 2, leaving the other rows untouched.
     */
    private void single(CountryEntity selectedEntity) {
        for (int i = 0; i < entities.size(); i++) {
            CountryEntity entity = entities.get(i);
            if (entity != selectedEntity) {
                if (entity.selected) {
                    entity.selected = false;
                    adapter.notifyItemChanged(i); // 隐藏掉已选中
                }
            } else {
                selectedEntity.selected = true;
                adapter.notifyItemChanged(i); // 看见此新加选中
            }
        }
    }

    /**
     * Has effect only if called before the dialog is first created, since initData runs once from
     * onViewCreated; returns this for chaining.
     */
    public LanguageSwitchDialog setLanguageCode(int languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public LanguageSwitchDialog setLanguageDrawable(int drawable) {
        this.languageDrawable = drawable;
        return this;
    }

    private void initData() {
        Resources resources = getContext().getResources();
        String[] countries = resources.getStringArray(R.array.country_name);
        // The last argument is the language code and the fourth sets the starting selection from
        // it. Array indexes do not follow codes: French uses countries[3] with code 4, Turkish
        // countries[4] with code 3 and Arabic countries[5] with code 2, and countries[2] is not
        // used. The country_name array needs at least six entries.
        entities.add(new CountryEntity(R.drawable.ic_country_all, countries[0], false, languageCode == 0, 0));
        // This row starts selected only when the code is 1 and the drawable is also the USA flag.
        entities.add(new CountryEntity(R.drawable.ic_country_usa, countries[1], true,  languageDrawable == R.drawable.ic_country_usa && languageCode == 1, 1));
        entities.add(new CountryEntity(R.drawable.ic_country_french, countries[3], false,languageCode == 4, 4));
        entities.add(new CountryEntity(R.drawable.ic_country_turkish, countries[4], false, languageCode == 3, 3));
        entities.add(new CountryEntity(R.drawable.ic_country_arabic, countries[5], false, languageCode == 2, 2));
    }

    /**
     * Returns the first selected row. Example: languageCode 1 with a different drawable leaves
     * nothing selected, so the first row is returned unless the user has picked one.
     */
    private CountryEntity getChecked() {
        for (int i = 0; i < entities.size(); i ++) {
            CountryEntity entity = entities.get(i);
            if (entity.selected) {
                return entity;
            }
        }
        return entities.get(0);
    }

    @Override
    public void onClick(View v) {
        CountryEntity entity = getChecked();
        onCheckOne(entity);
    }

    /**
     * Hook for callers: receives the confirmed entity, which is never null while the list is
     * non-empty.
     */
    public void onCheckOne(CountryEntity entity) {

    }
}
