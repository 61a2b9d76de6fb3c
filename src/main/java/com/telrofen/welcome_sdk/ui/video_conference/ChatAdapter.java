/*
 * Shows video-conference chat messages in a RecyclerView. It picks a row layout by the author's
 * enum ordinal and fills the row from the message text and timestamp. The adapter keeps a
 * reference to the caller's list rather than a copy, so the caller adds messages to that list and
 * then calls onNewChatMessage to redraw. Only user rows show the selfie image, as a circular
 * avatar.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.commons.utils.DateUtils2;
import com.bravirex.metamap_sdk.R;

import java.io.File;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<com.telrofen.welcome_sdk.ui.video_conference.ChatAdapter.MessageViewHolder>
{
    /**
     * Read on every bind and count; the adapter never modifies it, so all changes come from
     * whoever owns the list.
     */
    private List<VideoConferenceChatMessage> chatMessages;
    /**
     * Image file loaded into the avatar of every row whose view type is 1.
     */
    private final File selfieFile;

    public ChatAdapter(List<VideoConferenceChatMessage> chatMessages, File selfieFile)
    {
        this.chatMessages = chatMessages;
        this.selfieFile = selfieFile;
    }

    // The view type is the ordinal of the message author.
    @Override
    public int getItemViewType(int position) {
        int m = chatMessages.get(position).author.ordinal();
        return m;
    }

    @Override
    @NonNull
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ordinal 1 maps to the user layout and ordinal 0 to the interviewer layout, matching what
        // getItemViewType returns; both layouts must provide the ids MessageViewHolder looks up.
        switch (viewType) {
            case 1:
                View userView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
                return new MessageViewHolder(userView);
            case 0:
                View interlocutorView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
                return new MessageViewHolder(interlocutorView);
        }
        return new MessageViewHolder(null);
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageViewHolder holder, final int position) {
        // Date and time both come from the same timestamp, formatted two ways.
        holder.messageText.setText(chatMessages.get(position).message);
        holder.dateText.setText(DateUtils2.formatDefault(chatMessages.get(position).timestamp));
        holder.timeText.setText(DateUtils2.formatDateLowerCase(chatMessages.get(position).timestamp));

        // Only view type 1 loads the avatar; each view type recycles only into its own holders, so
        // interviewer rows never receive the selfie.
        if (holder.getItemViewType() == 1) {
            // Memory and disk caching are both off, so each bind decodes selfieFile afresh and a
            // file rewritten in place shows its new content; the placeholder shows until decoding
            // finishes.
            Glide.with(holder.avatar)
                    .load(selfieFile)
                    .skipMemoryCache(true)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.onboard_sdk_placeholder_face)
                    .into(holder.avatar);
        }
    }

    @Override
    public int getItemCount() {
        int m = chatMessages.size();
        return m;
    }

    /**
     * Rebinds every row rather than inserting one, so it works however many messages were appended
     * since the last call.
     */
    public void onNewChatMessage() {
        notifyDataSetChanged();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView avatar;
        public TextView dateText;
        public TextView timeText;
        public TextView messageText;

        /**
         * Looks up the four child views once per holder, so binding doesn't search the view tree
         * again.
         */
        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
            messageText = itemView.findViewById(R.id.tvMessage);
            dateText = itemView.findViewById(R.id.tvDate);
            timeText = itemView.findViewById(R.id.tvTime);
        }
    }

}
