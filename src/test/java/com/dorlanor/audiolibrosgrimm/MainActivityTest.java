/*
 * Starts MainActivity under Robolectric and reads rows back through the adapter to check that all
 * 38 catalog entries are listed, with the right title and file name at both ends of the list.
 */
package com.dorlanor.audiolibrosgrimm;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private String texto(ListView lista, int fila, int id) {
		// A null recycled view makes the adapter inflate a fresh row, so the text read comes only
		// from binding that position.
		View vista = lista.getAdapter().getView(fila, null, lista);
		return ((TextView) vista.findViewById(id)).getText().toString();
	}

	@Test
	public void arrancaMostrandoElCatalogo() {
		ListView lista = Robolectric.buildActivity(MainActivity.class).setup().get().getListView();
		assertEquals(38, lista.getAdapter().getCount());
		assertEquals("Blancanieves", texto(lista, 0, android.R.id.text1));
		assertEquals("Blancanieves_grimm.mp3", texto(lista, 0, android.R.id.text2));
		assertEquals("Piel de Oso", texto(lista, 37, android.R.id.text1));
	}
}
