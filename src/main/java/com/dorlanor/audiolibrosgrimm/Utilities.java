package com.dorlanor.audiolibrosgrimm;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class Utilities {
	private static final long MEGA_BYTE = 1048576;
	
	/**
	 * Function to convert milliseconds time to Timer Format
	 * Hours:Minutes:Seconds
	 * */
	public String milliSecondsToTimer(long milliseconds){
		String finalTimerString = "";
		String secondsString = "";

		// Convertir el total de miliseconds a hora,minutes y seconds
		if (milliseconds == -1) {
			finalTimerString = "0:00";
		} else {
			int hours = (int) (milliseconds / (1000 * 60 * 60));
			int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
			int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
			// Añadir horas si tenemos
			if (hours > 0) {
				finalTimerString = hours + ":";
			}

			// Prepending 0 to seconds if it is one digit
			if (seconds < 10) {
				secondsString = "0" + seconds;
			} else {
				secondsString = "" + seconds;
			}

			// Minutes are not zero-padded, even after an hour part: 125,000 ms gives "2:05", and
			// 3,723,000 ms (1 h 2 min 3 s) gives "1:2:03".
			finalTimerString = finalTimerString + minutes + ":" + secondsString;
		}

		// return timer string
		return finalTimerString;
	}
	
	/**
	 * Method to get current position of seek bar
	 * 
	 * @param currentDuration
	 * @param totalDuration
	 * @return percentage
	 * */
	public int getProgressPercentage(long currentDuration, long totalDuration){
		Double percentage = 0.0;

		long currentSeconds = (int) (currentDuration / 1000);
		long totalSeconds = (int) (totalDuration / 1000);

		// Both durations are cut to whole seconds first, so 30,500 of 120,000 ms gives 30 / 120 *
		// 100 = 25. A total under 1000 ms makes the divisor 0. A current under 1000 ms then yields
		// NaN, which intValue turns into 0; a larger current yields Infinity, which becomes
		// Integer.MAX_VALUE.
		percentage = (((double) currentSeconds) / totalSeconds) * 100;

		// return percentage
		return percentage.intValue();
	}
	
	/**
	 * Method to get position in milliseconds
	 * 
	 * @param progress
	 * @param totalDuration
	 * @return milliseconds
	 * */
	public int progressToTimer(int progress, int totalDuration) {
		int currentDuration = 0;
		totalDuration = totalDuration / 1000;
		// The total is truncated to seconds before scaling, so the result is always a whole number
		// of seconds. For example, progress 25 of 125,500 ms gives 25 / 100 * 125 = 31.25, cut to
		// 31 and returned as 31000.
		currentDuration = (int) ((((double)progress)/100)*totalDuration);

		// return current duration in milliseconds
		return currentDuration * 1000;
	}
	
	/**
	 * Method to check if external storage is present and writable
	 * */
	public static boolean isExternalStoragePresent() {
		boolean mExternalStorageAvailable = false;
		boolean mExternalStorageWriteable = false;
		String state = Environment.getExternalStorageState();

		// Only MEDIA_MOUNTED yields true; a read-only mount returns false.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// We can read and write the media
			mExternalStorageAvailable = mExternalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// We can only read the media
			mExternalStorageAvailable = true;
		} else {
			// Something else is wrong. It may be one of many other states, but
			// all we need to know is we can neither read nor write
			mExternalStorageAvailable = mExternalStorageWriteable = false;
		}
		return (mExternalStorageAvailable && mExternalStorageWriteable);
	}

	/**
	 * Method que indica si el fichero pasado por parametro esta descargado o no.
	 * - @param String nombre del fichero.
	 * - @param Context
	 * - @return Boolean
	 * */
	public static boolean ExisteFicheroDescargado(String pNombreFichero, Context pContext){
		String fileName = "";
		// The location is chosen from the storage state at call time and must match
		// ObtieneRutaCompletaFicheroDescargado. A file saved to external storage is not found once
		// the card is unmounted, because only the filesDir path is then checked.
		if(isExternalStoragePresent())
		{
			//SD-card available
			fileName = Environment.getExternalStorageDirectory().getPath() + File.separator + "DorlaNor" + File.separator + pNombreFichero;
			File projDir = new File(fileName);
			if (projDir.exists()){
				return true;
			}
		}
		else
		{
			//No SD-card
			fileName = pContext.getFilesDir().getAbsolutePath() + File.separator + "DorlaNor" + File.separator + pNombreFichero;
			File projDir = new File(fileName);
			if (projDir.exists()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Method que devuelve la ruta completa del fichero pasado por parametro.
	 * */
	public static String ObtieneRutaCompletaFicheroDescargado(String pNombreFichero, Context pContext){
		String fileName = "";
		if(isExternalStoragePresent())
		{
			//SD-card available
			fileName = Environment.getExternalStorageDirectory().getPath() + File.separator + "DorlaNor" + File.separator + pNombreFichero;
		}
		else
		{
			//No SD-card
			fileName = pContext.getFilesDir().getAbsolutePath() + File.separator + "DorlaNor" + File.separator + pNombreFichero;
		}
		return fileName;
	}
	
	/**
	 * Method que elimina el fichero pasado por parametro.
	 * - @param String nombre del fichero.
	 * - @param Context
	 * */
	public static void EliminaFichero(String pNombreFichero, Context pContext){
		File fichero = new File(ObtieneRutaCompletaFicheroDescargado(pNombreFichero,pContext));
		// Does nothing when the file is absent. The boolean from delete is discarded, so the
		// caller gets no result either way.
		if (fichero.exists())
			fichero.delete();
	}

	/**
	 * Method que elimina los ficheros descargados de todos los audios de la lista.
	 * - @param Context
	 * */
	public static void EliminaTodosLosFichero(Context pContext){
		SongsManager songManager = new SongsManager();
		ArrayList<HashMap<String, String>> songsList = songManager.ObtieneListaCancionesStreaming(pContext);
			
		for (int i = 0; i < songsList.size(); i++) {				
			EliminaFichero(songsList.get(i).get("songName"), pContext);
		}
	}
	
	/**
	 * Funtion que suma 1 al número obtenido de las preferencias de Clicks realizados.
	 * */
	public static void SumarClicksRealizados(Context pContext){
		// get clicks
		int clicks = ObtenerClicksRealizados(pContext);
		// write to preferences
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(pContext);
		SharedPreferences.Editor prefsEditor = mPrefs.edit();
		prefsEditor.putInt("CLICKS_REALIZADOS", clicks + 1);
		prefsEditor.commit();
	}
	
	/**
	 * Funtion que obtiene el número de Clicks realizados
	 * */
	public static int ObtenerClicksRealizados(Context pContext){
		// get from preferences
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(pContext);
		return mPrefs.getInt("CLICKS_REALIZADOS", 0);
	}
	/**
	 * Funtion por si se ha mostrado o no las publicidad
	 * */
	public static void PublicidadMostrada(Context pContext, boolean pMostrada){
		// write to preferences
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(pContext);
		SharedPreferences.Editor prefsEditor = mPrefs.edit();
		prefsEditor.putBoolean("MOSTRAR_PUBLICIDAD", pMostrada);
		prefsEditor.commit();
	}
	
	/**
	 * Funtion que devuelve el valor negado de la preferencia MOSTRAR_PUBLICIDAD.
	 * */
	public static boolean ObtenerMostrarPublicidad(Context pContext){
		// get from preferences
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(pContext);
		// The stored flag is returned negated, with a default of true. An unset preference gives
		// false; after PublicidadMostrada(ctx, true) this returns false, and after
		// PublicidadMostrada(ctx, false) it returns true.
		return !mPrefs.getBoolean("MOSTRAR_PUBLICIDAD", true);
	}
	
	/**
	 * Method que verifica la connection a Internet.
	 * @return true si tiene conexion a Internet y false si no la tiene.
	 */
	public static boolean CheckConnection(Context pContext)
	{
		boolean blnAnyConnected = true; 
		ConnectivityManager cm = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// getNetworkInfo returns null for a network type the device lacks. Wi-Fi, mobile and then
		// the active network are tried, and any one connected gives true.
		if (wifi == null || !wifi.isConnected())
		{
			NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobile == null || !mobile.isConnected())
			{
				NetworkInfo net = cm.getActiveNetworkInfo();
				if (net == null || !net.isConnected())
				{
					blnAnyConnected = false;
				}
			}
		}

		return blnAnyConnected;
	}

	/**
	 * Retorna el espacio total en MB.
	 *
	 * @param external
	 * @return total
	 */
	public static int totalSpace(boolean external) {
		StatFs stats = getStats(external);
		// Values are widened to long before multiplying because their int product overflows on
		// larger volumes: 1,000,000 blocks of 4096 bytes is 4,096,000,000. The result is truncated
		// to whole units of 1,048,576 bytes.
		long total = (long) stats.getBlockCount() * (long) stats.getBlockSize();
		total = total / MEGA_BYTE;
		return (int)total;
	}

	/**
	 * Retorna el espacio disponible en MB.
	 *
	 * @param external
	 * @return free
	 */
	public static int freeSpace(boolean external) {
		StatFs stats = getStats(external);
		long availableBlocks = stats.getAvailableBlocks();
		long size = stats.getBlockSize();
		long free = availableBlocks * size;
		free = free / MEGA_BYTE;
		return (int)free;
	}

	/**
	 * Retorna el espacio ocupado en MB.
	 *
	 * @param external
	 * @return busy
	 */
	public static int busySpace(boolean external) {
		StatFs stats = getStats(external);
		long total = (long) stats.getBlockCount() * (long) stats.getBlockSize();
		long availableBlocks = stats.getAvailableBlocks();
		long size = stats.getBlockSize();
		long free = availableBlocks * size;
		long busy = total - free;
		busy = busy / MEGA_BYTE;
		return (int)busy;
	}


	/**
	 * Retorna una instancia de StatFs
	 *
	 * @param external
	 * @return StatFs del almacenamiento externo o del directorio raiz
	 */
	private static StatFs getStats(boolean external) {
		// Get external storage dir or root dir
		String path;
		if (external) {
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		} else {
			path = Environment.getRootDirectory().getAbsolutePath();
		}
		return new StatFs(path);
	}
}
