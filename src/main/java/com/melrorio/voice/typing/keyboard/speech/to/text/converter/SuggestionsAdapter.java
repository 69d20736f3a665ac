package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnSuggestionSelectedListener listener;

    public SuggestionsAdapter(Context ctx) {
        this.context = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_suggestions, parent, false));
    }

    /**
     * Utils.suggestions is read directly, so it must not change size without a following
     * notifyDataSetChanged.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(Utils.suggestions.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return Utils.suggestions.size();
    }

    public void setOnSuggestionSelectedListener(OnSuggestionSelectedListener listener){
        this.listener = listener;
    }

    public interface OnSuggestionSelectedListener{
        void onSelected(String word);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSuggestion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSuggestion = itemView.findViewById(R.id.tvSugg);
            tvSuggestion.setTextColor(Color.BLACK);
            // The single-argument setTextSize is in sp.
            tvSuggestion.setTextSize(14);
        }

        void bindData(final String sugg) {
            tvSuggestion.setText(sugg);
            // The listener is replaced on every bind so a click reports the word currently bound
            // to this holder.
            tvSuggestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onSelected(sugg);
                    }
                }
            });
        }
    }
}
