/*
 * Shows one row per entry in GlobalClass.keyboardDataArray and sends the tapped index, or -1 from
 * the new-keyboard button, to CreateKeyboardActivity for a result. When the editor returns OK, the
 * returned keyboard either replaces the entry at GlobalClass.keyboardPosition or is inserted at
 * the front, then the whole list and position are saved and every row is rebound so the applied
 * mark moves. The adapter reads the shared static list directly, so it reflects that list after
 * each notifyDataSetChanged.
 */
package com.ixlefen.fonts.keyboard.vn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.databinding.TextRowItemBinding;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardData;
import com.ixlefen.fonts.keyboard.vn.utils.RecyclerItemClickListener;

/**
 * Keyboards screen: lists the saved keyboards with the applied one marked, and opens the editor
 * on one of them or on a new one. An applied keyboard comes back here and is saved.
 */
public class MainActivityNew extends AppCompatActivity {
    /**
     * Tags editor launches so onActivityResult ignores results meant for other requests.
     */
    private static final int REQUEST_EDIT_KEYBOARD = 10;
    /**
     * Kept as a field so onActivityResult can rebind rows after the list changes.
     */
    private RecyclerView.Adapter<KeyboardViewHolder> keyboardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        RecyclerView keyboardRecyclerView = findViewById(R.id.keyboardRecyclerView);
        keyboardAdapter = new RecyclerView.Adapter<KeyboardViewHolder>() {
            @NonNull
            @Override
            public KeyboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new KeyboardViewHolder(TextRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull KeyboardViewHolder holder, int position) {
                // Rows are numbered from 1: index 0 shows as keyboard 1, and the row equal to
                // keyboardPosition uses the applied wording.
                int text = position == GlobalClass.keyboardPosition ? R.string.keyboard_row_applied : R.string.keyboard_row;
                holder.binding.textView.setText(getString(text, position + 1));
            }

            @Override
            public int getItemCount() {
                // The count is read from the shared list each time, so inserts there show after a
                // notify.
                return GlobalClass.keyboardDataArray.size();
            }
        };
        keyboardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        keyboardRecyclerView.setAdapter(keyboardAdapter);
        keyboardRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openEditor(position);
            }
        }));
        findViewById(R.id.newKeyboardButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditor(-1);
            }
        });
    }

    /** position is a saved keyboard's index, or -1 for a new one. */
    private void openEditor(int position) {
        Intent intent = new Intent(this, CreateKeyboardActivity.class);
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_EDIT_KEYBOARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the list and preferences untouched.
        if (requestCode != REQUEST_EDIT_KEYBOARD || resultCode != RESULT_OK) {
            return;
        }
        // The editor has already set GlobalClass.keyboardPosition: the edited index, or 0 for a
        // new keyboard.
        KeyboardData keyboardData = KeyboardData.deserialize(data.getStringExtra("keyboardData"));
        if (data.getBooleanExtra("isEdit", false)) {
            GlobalClass.keyboardDataArray.set(GlobalClass.keyboardPosition, keyboardData);
        } else {
            // Inserting at the front moves every older keyboard down one index; with three saved,
            // the new one becomes 0 and the old 0 becomes 1.
            GlobalClass.keyboardDataArray.add(0, keyboardData);
        }
        GlobalClass.saveKeyboards(this);
        // Rebinds all rows because both the row count and the applied row may have changed.
        keyboardAdapter.notifyDataSetChanged();
    }

    static class KeyboardViewHolder extends RecyclerView.ViewHolder {
        final TextRowItemBinding binding;

        KeyboardViewHolder(TextRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
