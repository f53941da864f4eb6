/*
 * A RecyclerView adapter that shows a Suggest list. j creates a SuggestViewHolder that carries the
 * adapter's shared layout, listener, image loader, placeholder and text settings. h fills that
 * holder's title, price, positive count or text, description and image from the Suggest at the
 * given position. b returns the Suggest's id and a returns the list size. The list is stored as
 * passed, not copied.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.albevio.rolly.data.Suggest;

import java.util.List;

public final class SuggestAdapter extends RecyclerView.f {
	public final LayoutInflater inflater;
	public final List<Suggest> suggests;
	public final GlideRequest requestManager;
	public final Drawable placeholder;
	public final int itemLayout;
	public final String nameSuffix;
	public final String currencySymbol;
	public final String dateSuffix;
	public final SuggestClickListener listener;

	/**
	 * Конструктор адаптера с данными о лотах
	 * @param context контекст приложения
	 * @param suggests список лотов
	 */
	public SuggestAdapter(
		Context context,
		List<Suggest> suggests,
		GlideRequest requestManager,
		Drawable placeholder,
		int itemLayout,
		String nameSuffix,
		String currencySymbol,
		String dateSuffix,
		SuggestClickListener listener
	) {
		super();

		this.suggests = suggests;
		this.requestManager = requestManager;
		this.placeholder = placeholder;
		this.itemLayout = itemLayout;
		this.nameSuffix = nameSuffix;
		this.currencySymbol = currencySymbol;
		this.dateSuffix = dateSuffix;
		this.listener = listener;

		p();
		// One inflater, built from the given context, is shared by all holders.
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Вернет ID объекта
	 * @param position позиция объекта в списке
	 * @return ID лота
	 */
	@Override
	public long b(int position) {
		// position must be a valid index into suggests, or List.get throws.
		return suggests.get(position).getId();
	}

	/**
	 * Вернёт количество лотов
	 * @return количество лотов
	 */
	@Override
	public int a() {
		return suggests.size();
	}

	@Override
	public RecyclerView.d0 j(ViewGroup parent, int viewType) {
		// Every holder receives the same settings, so per-item differences come only from binding
		// in h.
		return new SuggestViewHolder(
				itemLayout,
				listener,
				requestManager,
				placeholder,
				inflater,
				parent,
				nameSuffix,
				currencySymbol,
				dateSuffix
		);
	}

	/**
	 * Заполнит собой переданный ViewHolder
	 * @param holder ViewHolder для внедрения данных
	 * @param position позиция объекта из списка
	 */
	@Override
	public void h(RecyclerView.d0 holder, int position) {
		SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;
		Suggest suggest = suggests.get(position);

		TextView positiveView1 = suggestHolder.positiveView;

		suggestHolder.titleView.setText(suggest.getTitle());
		// A null price is formatted as 0, and the holder's priceSuffix is appended to the
		// formatted price.
		Number price = suggest.getPrice();
		suggestHolder.priceView.setText(
			Formats.priceFormat.format(
				price == null ? 0 : price
			) + suggestHolder.priceSuffix
		);

		Integer positiveCount = suggest.getPositiveCount();
		// A positive count is shown through the count label. A null, zero or negative count shows
		// the Suggest's positive text instead.
		if (positiveCount != null && positiveCount > 0) {
			ImageLoadUtils.setPositiveCount(
				positiveCount, positiveView1, suggestHolder.countLabel
			);
		} else {
			ImageLoadUtils.setPositiveCountText(
				suggest.getPositiveText(), positiveView1, suggestHolder.textLabel
			);
		}

		String suggestDescription = suggest.getDescription();

		// A null or empty description clears the view's text.
		if (suggestDescription != null && suggestDescription.length() != 0) {
			suggestHolder.descriptionView.setText(suggestDescription);
		} else {
			suggestHolder.descriptionView.setText("");
		}

		// The image is loaded through the holder's own request manager, placeholder and imageSize,
		// with false as the last argument.
		ImageLoadUtils.loadImage(
			suggest.getImage(),
			suggestHolder.imageView,
			suggestHolder.requestManager,
			suggestHolder.placeholder,
			suggestHolder.imageSize,
			false
		);
	}
}
