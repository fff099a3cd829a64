/*
 * Shows a list of movies as a horizontal row of poster-and-title cards laid out right to left.
 * newInstance stores the list in the fragment's arguments as a Serializable. onCreateView reads it
 * back and hands it to MovieAdapter, which binds each Movie_Item to a row and opens DetailActivity
 * with that movie's id when the row is tapped. onCreateView needs the arguments that newInstance
 * sets.
 */
package com.dorrorio;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrorio.hmfo.R;
import com.dorrorio.utility.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Fragment_Rtl_recyclerView extends Fragment {
    /**
     * Bundle key used by both newInstance and onCreateView; the two must agree on it.
     */
    private static final String ARG_MOVIES = "movies";

    public static Fragment_Rtl_recyclerView newInstance(ArrayList<Movie_Item> movies) {
        Fragment_Rtl_recyclerView fragment = new Fragment_Rtl_recyclerView();
        Bundle args = new Bundle();
        // Keeping the list in the arguments lets the framework hand it back when it recreates the
        // fragment, which works because the list and Movie_Item are Serializable.
        args.putSerializable(ARG_MOVIES, movies);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of this layout must be a RecyclerView, or the cast throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_rtl_recyclerview, container, false);
        // Right to left: the first movie stands at the right end.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        // The unchecked cast holds because the bundle contains what newInstance put there: an
        // ArrayList of Movie_Item.
        recyclerView.setAdapter(new MovieAdapter((ArrayList<Movie_Item>) getArguments().getSerializable(ARG_MOVIES)));
        return recyclerView;
    }

    private class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
        /**
         * The constructor keeps the caller's list itself, so adapter positions index straight into
         * it.
         */
        private final ArrayList<Movie_Item> movies;

        MovieAdapter(ArrayList<Movie_Item> movies) {
            this.movies = movies;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches rows itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Movie_Item movie = movies.get(position);
            holder.titleView.setText(movie.getMovTitle());
            // The poster URL is IMAGE_PATH followed by the stored file name; e.g. a movie image of
            // poster1.jpg loads IMAGE_PATH + "poster1.jpg".
            Picasso.with(getActivity()).load(Constants.IMAGE_PATH + movie.getMovImage()).into(holder.posterView);
            // A new listener on every bind captures this row's movie, so a recycled view opens the
            // movie it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    // The int id travels as the string extra Id; e.g. id 3 is sent as "3".
                    intent.putExtra("Id", String.valueOf(movie.getId()));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return movies.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView posterView;
            final TextView titleView;

            ViewHolder(View itemView) {
                super(itemView);
                posterView = itemView.findViewById(R.id.img_movie);
                titleView = itemView.findViewById(R.id.txt_movie_title);
            }
        }
    }
}
