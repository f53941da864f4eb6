/*
 * Finds the address form's views once from the root and holds them, and links the city field to
 * AddressViewModel.cityQuery in both directions. setViewModel and setLifecycleOwner may come in
 * either order; each tries the link, which only starts once both are present. The observer copies
 * the LiveData into the field and the text watcher copies typed text back, and each skips equal
 * values, so the two never feed each other in a loop.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import ru.albevio.rolly.R;

/**
 * The views of fragment_address, the address form: the toolbar, the city, the street with house
 * details (an autocomplete of street suggestions), and the other fields of the address. The city
 * field is bound both ways to the view model's city query, for the view lifecycle.
 */
public final class AddressBinding {
    /** The included toolbar layout. */
    public static final class ToolbarHolder {
        public final MaterialToolbar toolbar;

        ToolbarHolder(MaterialToolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    public final View root;
    public final ToolbarHolder toolbarHolder;
    public final TextInputLayout cityLayout;
    public final TextInputLayout detailsLayout;
    public final AppCompatAutoCompleteTextView streetInput;
    public final TextInputLayout localityInput;
    public final TextInputLayout buildingInput;
    public final TextInputLayout housingInput;
    public final TextInputLayout postcodeInput;
    public final TextInputLayout floorInput;
    public final TextInputLayout recipientInput;
    public final TextInputLayout commentInput;
    public final TextInputLayout notesInput;
    private AddressViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    /**
     * Views are found by id without checks, so a view missing from the layout leaves its field
     * null.
     */
    private AddressBinding(View root) {
        this.root = root;
        this.toolbarHolder = new ToolbarHolder(root.findViewById(R.id.toolbar));
        this.cityLayout = root.findViewById(R.id.cityLayout);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.streetInput = root.findViewById(R.id.streetInput);
        this.localityInput = root.findViewById(R.id.localityInput);
        this.buildingInput = root.findViewById(R.id.buildingInput);
        this.housingInput = root.findViewById(R.id.housingInput);
        this.postcodeInput = root.findViewById(R.id.postcodeInput);
        this.floorInput = root.findViewById(R.id.floorInput);
        this.recipientInput = root.findViewById(R.id.recipientInput);
        this.commentInput = root.findViewById(R.id.commentInput);
        this.notesInput = root.findViewById(R.id.notesInput);
    }

    public static AddressBinding bind(View root) {
        return new AddressBinding(root);
    }

    public void setViewModel(AddressViewModel viewModel) {
        this.viewModel = viewModel;
        bindCity();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        bindCity();
    }

    /**
     * Each run with the view model, the owner and the edit text all present adds one more observer
     * and one more watcher, and none are removed here.
     */
    private void bindCity() {
        EditText city = cityLayout.getEditText();
        // getEditText can be null when the layout holds no edit text; the city is then not linked
        // at all.
        if (viewModel == null || lifecycleOwner == null || city == null) return;
        // Copied to a local, so both listeners keep using the view model present at binding time.
        AddressViewModel model = viewModel;
        model.cityQuery.observe(lifecycleOwner, value -> {
            // TextUtils.equals compares contents, so a value that came from the field itself is
            // not set again, and setText does not fire the watcher a second time.
            if (!TextUtils.equals(value, city.getText())) city.setText(value);
        });
        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Only a real difference is written back. setValue needs the main thread, and
                // afterTextChanged runs on the UI thread.
                if (!TextUtils.equals(text, model.cityQuery.getValue())) model.cityQuery.setValue(text.toString());
            }
        });
    }
}
