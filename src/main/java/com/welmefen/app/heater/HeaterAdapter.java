/*
 * Binds a list of heaters to RecyclerView rows, one button per heater, showing its name (with a
 * fallback) and whether it has been requested. A tap hands that heater to the HeaterClickListener
 * passed at construction. The list is kept by reference, so changes to it appear only after the
 * adapter is notified.
 */
package com.welmefen.app.heater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.HeaterButtonBinding;
import com.welmefen.app.model.Heater;

import java.util.List;

class HeaterAdapter extends RecyclerView.Adapter<HeaterAdapter.ViewHolder> {

	private List<Heater> mHeaters;
	private HeaterClickListener mListener;

	HeaterAdapter(List<Heater> heaters, HeaterClickListener listener){
		mHeaters = heaters;
		mListener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The inflater comes from the parent's context, so rows use the same theme as the list.
		HeaterButtonBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.heater_button, parent, false);
		return new ViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.setHeater(mHeaters.get(position), mListener);
	}

	@Override
	public int getItemCount() {
		return mHeaters.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder{

		private HeaterButtonBinding mBinding;

		ViewHolder(HeaterButtonBinding binding){
			super(binding.getRoot());
			mBinding = binding;
		}

		/**
		 * Runs on every bind, so the click listener is replaced each time and always captures the
		 * heater this reused row now shows.
		 */
		void setHeater(final Heater heater, final HeaterClickListener listener){
			mBinding.setName(heater.getNameWithFallback(mBinding.getRoot().getContext()));
			mBinding.setRequested(heater.isRequest());
			mBinding.heaterButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onHeaterClicked(heater);
				}
			});
		}
	}

	interface HeaterClickListener{
		void onHeaterClicked(Heater heater);
	}
}
