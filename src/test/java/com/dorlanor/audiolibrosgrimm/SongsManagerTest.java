/*
 * Checks the catalog built by SongsManager, using the Robolectric application as context so no
 * activity is needed, and the nested filter that picks out mp3 file names.
 */
package com.dorlanor.audiolibrosgrimm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongsManagerTest {
	@Test
	public void catalogoDe38EnElOrdenEscrito() {
		ArrayList<HashMap<String, String>> lista = new SongsManager().ObtieneListaCancionesStreaming(RuntimeEnvironment.getApplication());
		assertEquals(38, lista.size());
		assertEquals("Blancanieves", lista.get(0).get("songTitle"));
		assertEquals("http://www.archive.org/download/alhg-b/Albalearning-Blancanieves_grimm.mp3", lista.get(0).get("songPath"));
		assertEquals("Blancanieves_grimm.mp3", lista.get(0).get("songName"));
		// Index 34 is checked with its full path because its host and file-name prefix differ from
		// the first entry's, so both the order and each stored path must match exactly.
		assertEquals("Los huespedes inoportunos", lista.get(34).get("songTitle"));
		assertEquals("https://archive.org/download/alhghi/albalearning-huespedes_grimm.mp3", lista.get(34).get("songPath"));
		assertEquals("Piel de Oso", lista.get(37).get("songTitle"));
	}

	@Test
	public void filtroMp3() {
		// FileExtensionFilter is an inner class, so an enclosing SongsManager instance is needed
		// to create it.
		SongsManager.FileExtensionFilter filtro = new SongsManager().new FileExtensionFilter();
		assertTrue(filtro.accept(null, "cuento.mp3"));
		assertTrue(filtro.accept(null, "CUENTO.MP3"));
		// All-lower and all-upper extensions pass but mixed case fails, so the filter is expected
		// to match those two spellings, not to ignore case.
		assertFalse(filtro.accept(null, "cuento.Mp3"));
		assertFalse(filtro.accept(null, "cuento.ogg"));
	}
}
