/*
 * RecyclerView adapter for effect icons that shows either the FilterType list or the glitch
 * EffectType list, chosen by the static effectType switch. Both lists and their icon arrays are
 * loaded once in the constructor. Each row takes the icon at its position and colours its card
 * from the caller's selected list. Clicks go to an EffectsClickListener that holds this adapter
 * and the position.
 */
package com.seldazo.videoeffect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.dashboard.CameraActivity;
import com.seldazo.videoeffect.dashboard.MainActivity;

import video.filters.FilterType;
import video.listeners.EffectsClickListener;

import java.util.ArrayList;
import java.util.List;

public class EffectsAdapter extends RecyclerView.Adapter {

    /**
     * This field is static, so every EffectsAdapter shares it. When it is left null, every check
     * against Filter fails and the glitch list is used.
     */
    public static EffectType effectType;
    public int itemCount;
    /**
     * Written as video.filters.EffectType because the nested enum below has the same simple name.
     */
    public List<video.filters.EffectType> glitchEffects;
    public List<FilterType> filterEffects;
    public int[] glitchIconIds;
    public int[] filterIconIds;
    public MainActivity mainActivity;
    public CameraActivity cameraActivity;
    public Context context;
    /**
     * Holds one flag per row, indexed by position. It needs at least getItemCount entries and no
     * null elements, because a null fails when it is unboxed.
     */
    public ArrayList<Boolean> selected;

    public EffectsAdapter(Context context, MainActivity mainActivity, CameraActivity cameraActivity, ArrayList<Boolean> selected) {
        this.context = context;
        this.mainActivity = mainActivity;
        this.cameraActivity = cameraActivity;
        this.selected = selected;

        glitchIconIds = video.filters.EffectType.getIconResIds();
        filterIconIds = FilterType.getIconResIds();
        filterEffects = FilterType.getAll();
        glitchEffects = video.filters.EffectType.getAll();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_effects, viewGroup, false);
        return new EffectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final EffectViewHolder holder = (EffectViewHolder) viewHolder;
        if (effectType == EffectType.Filter) {
            itemCount = filterEffects.size();
            // filterIconIds is indexed by the same position, so it must be at least as long as
            // filterEffects; the same holds for glitchIconIds below.
            holder.effectImageView.setImageResource(filterIconIds[i]);
        } else {
            itemCount = glitchEffects.size();
            holder.effectImageView.setImageResource(glitchIconIds[i]);
        }
        // Both branches set a colour, so a recycled card from a selected row does not keep the
        // accent.
        if (selected.get(i)) {
            holder.backGroundCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.backGroundCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        holder.itemView.setOnClickListener(new EffectsClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return (effectType == EffectType.Filter ? filterEffects : glitchEffects).size();
    }

    public enum EffectType {
        Filter,
        Glitch
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_back_ground)
        public CardView backGroundCard;
        @BindView(R.id.iv_effect)
        public ImageView effectImageView;

        public EffectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
