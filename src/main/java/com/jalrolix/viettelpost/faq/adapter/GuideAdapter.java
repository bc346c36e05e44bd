package com.jalrolix.viettelpost.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.viettelpost.dialog.whatnew.DataWhatNewModel;

import java.util.List;

/**
 * User guide list: one row per entry showing its title; a tap hands the entry to the callback.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ViewHolder> {
    Context context;
    List<DataWhatNewModel> listItem;
    OnItemClickCallBack onItemClickCallBack;

    public GuideAdapter(Context context, List<DataWhatNewModel> listItem, OnItemClickCallBack onItemClickCallBack) {
        this.context = context;
        this.listItem = listItem;
        this.onItemClickCallBack = onItemClickCallBack;
    }

    public interface OnItemClickCallBack {
        void OnItemClick(DataWhatNewModel item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(listItem.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onItemClickCallBack != null) {
                        onItemClickCallBack.OnItemClick(listItem.get(position));
                    }
                }
            });
        }
    }
}
