/*
 * Tests Utilities under Robolectric, setting device state through shadows: the storage state picks
 * the base folder for download paths, the connectivity shadow feeds the network check, and
 * registered StatFs figures feed the megabyte sizes. Files are made through the same path function
 * the code uses, so creation, existence and deletion all agree on one folder.
 */
package com.dorlanor.audiolibrosgrimm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
	private final Context contexto = RuntimeEnvironment.getApplication();
	private final Utilities utilidades = new Utilities();

	/**
	 * The path comes from the code under test, so the file lands where it looks; mkdirs covers a
	 * missing DorlaNor folder, and the assertion fails if the name already exists in the current
	 * base.
	 */
	private File creaFichero(String nombre) throws Exception {
		File fichero = new File(Utilities.ObtieneRutaCompletaFicheroDescargado(nombre, contexto));
		fichero.getParentFile().mkdirs();
		assertTrue(fichero.createNewFile());
		return fichero;
	}

	@Test
	public void textoDelTemporizador() {
		// A negative time shows as 0:00; 125000 ms is 2 min 5 s, giving 2:05; 3723000 ms is 1 h 2
		// min 3 s, where only the seconds are padded, giving 1:2:03.
		assertEquals("0:00", utilidades.milliSecondsToTimer(-1));
		assertEquals("2:05", utilidades.milliSecondsToTimer(125000));
		assertEquals("1:2:03", utilidades.milliSecondsToTimer(3723000));
	}

	@Test
	public void porcentajeYPosicion() {
		// 30500 of 120000 ms is 25.4 %, expected as 25; going back, 125500 ms counts as 125 whole
		// seconds, 25 % is 31.25 s, kept as 31 s, so 31000 rather than 31375.
		assertEquals(25, utilidades.getProgressPercentage(30500, 120000));
		assertEquals(31000, utilidades.progressToTimer(25, 125500));
	}

	@Test
	public void almacenamientoExterno() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(Utilities.isExternalStoragePresent());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertFalse(Utilities.isExternalStoragePresent());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(Utilities.isExternalStoragePresent());
	}

	@Test
	public void rutaYExistenciaDeLaDescarga() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String externa = Environment.getExternalStorageDirectory().getPath() + "/DorlaNor/a.mp3";
		assertEquals(externa, Utilities.ObtieneRutaCompletaFicheroDescargado("a.mp3", contexto));
		assertFalse(Utilities.ExisteFicheroDescargado("a.mp3", contexto));
		creaFichero("a.mp3");
		assertTrue(Utilities.ExisteFicheroDescargado("a.mp3", contexto));

		// Sin tarjeta se usa la carpeta de ficheros de la app, y la copia externa no se ve
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(contexto.getFilesDir().getAbsolutePath() + "/DorlaNor/a.mp3", Utilities.ObtieneRutaCompletaFicheroDescargado("a.mp3", contexto));
		// Existence is checked against whichever base is current, so the copy on the card is not
		// found once the card is removed, and a second a.mp3 can be created without clashing.
		assertFalse(Utilities.ExisteFicheroDescargado("a.mp3", contexto));
		creaFichero("a.mp3");
		assertTrue(Utilities.ExisteFicheroDescargado("a.mp3", contexto));
	}

	@Test
	public void eliminaDescargas() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File otro = creaFichero("otro.mp3");
		creaFichero("Blancanieves_grimm.mp3");
		Utilities.EliminaFichero("Blancanieves_grimm.mp3", contexto);
		assertFalse(Utilities.ExisteFicheroDescargado("Blancanieves_grimm.mp3", contexto));
		assertTrue(otro.exists());

		creaFichero("Blancanieves_grimm.mp3");
		creaFichero("pieldeoso_grimm.mp3");
		Utilities.EliminaTodosLosFichero(contexto);
		assertFalse(Utilities.ExisteFicheroDescargado("Blancanieves_grimm.mp3", contexto));
		assertFalse(Utilities.ExisteFicheroDescargado("pieldeoso_grimm.mp3", contexto));
		// otro.mp3 survives both deletes, so even the bulk delete is expected to leave unrelated
		// files in the folder.
		assertTrue(otro.exists());
	}

	@Test
	public void preferencias() {
		assertEquals(0, Utilities.ObtenerClicksRealizados(contexto));
		Utilities.SumarClicksRealizados(contexto);
		Utilities.SumarClicksRealizados(contexto);
		assertEquals(2, Utilities.ObtenerClicksRealizados(contexto));

		assertFalse(Utilities.ObtenerMostrarPublicidad(contexto));
		// The flag read back is the opposite of the value last stored, and it reads false before
		// anything is stored.
		Utilities.PublicidadMostrada(contexto, false);
		assertTrue(Utilities.ObtenerMostrarPublicidad(contexto));
		Utilities.PublicidadMostrada(contexto, true);
		assertFalse(Utilities.ObtenerMostrarPublicidad(contexto));
	}

	private NetworkInfo red(int tipo, boolean conectada) {
		// The detailed and coarse states always agree and the network is marked available, so only
		// the connected flag changes between cases.
		return ShadowNetworkInfo.newInstance(conectada ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				tipo, 0, true, conectada ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	@Test
	public void conexion() {
		ConnectivityManager cm = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network first means the Wi-Fi and mobile entries alone decide the
		// first two checks.
		shadowOf(cm).setActiveNetworkInfo(null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, red(ConnectivityManager.TYPE_WIFI, true));
		assertTrue(Utilities.CheckConnection(contexto));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, red(ConnectivityManager.TYPE_WIFI, false));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, red(ConnectivityManager.TYPE_MOBILE, true));
		assertTrue(Utilities.CheckConnection(contexto));

		// Ni Wi-Fi ni movil: decide la red activa
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, red(ConnectivityManager.TYPE_MOBILE, false));
		shadowOf(cm).setActiveNetworkInfo(red(ConnectivityManager.TYPE_ETHERNET, true));
		assertTrue(Utilities.CheckConnection(contexto));
		shadowOf(cm).setActiveNetworkInfo(red(ConnectivityManager.TYPE_ETHERNET, false));
		assertFalse(Utilities.CheckConnection(contexto));
		// Sin ninguna red
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(Utilities.CheckConnection(contexto));
	}

	@Test
	public void espacioEnMB() {
		// 1.000.000 bloques de 4096 bytes desbordan un int
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 256000, 256000);
		ShadowStatFs.registerStats(Environment.getRootDirectory(), 2560, 0, 512);
		// With 4096-byte blocks, 1000000 blocks is 3906.25 MB, truncated to 3906; 256000 available
		// blocks are exactly 1000 MB; busy is the difference, 2906.
		assertEquals(3906, Utilities.totalSpace(true));
		assertEquals(1000, Utilities.freeSpace(true));
		assertEquals(2906, Utilities.busySpace(true));
		// The root has 0 free but 512 available blocks and free reads 2 MB, so free space counts
		// available blocks; 2560 blocks give 10 MB, leaving 8 busy.
		assertEquals(10, Utilities.totalSpace(false));
		assertEquals(2, Utilities.freeSpace(false));
		assertEquals(8, Utilities.busySpace(false));
	}
}
