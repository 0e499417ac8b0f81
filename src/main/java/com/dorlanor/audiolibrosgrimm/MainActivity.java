/*
 * Builds the start screen as a list: SimpleAdapter binds each catalog map from SongsManager so
 * songTitle fills the first line and songName the second of Android's two-line row.
 */
package com.dorlanor.audiolibrosgrimm;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

/**
 * Actividad de inicio: muestra el catalogo de audios, una fila por cuento con su titulo y su fichero.
 */
public class MainActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new SimpleAdapter(this, new SongsManager().ObtieneListaCancionesStreaming(this),
				android.R.layout.simple_list_item_2, new String[] { "songTitle", "songName" },
				new int[] { android.R.id.text1, android.R.id.text2 }));
	}
}
