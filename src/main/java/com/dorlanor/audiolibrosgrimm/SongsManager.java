/*
 * Builds, in a fixed order, the catalog of 38 tales as a list of string maps and hands it to
 * callers; it also declares a filter that matches MP3 file names. ObtieneListaCancionesStreaming
 * appends every entry to the instance field songsList and returns that same list, so a tale's list
 * index is its position in the sequence of put blocks below. Each map's songName ties the entry to
 * its local file: Utilities builds the DorlaNor path from it to check, locate and delete
 * downloads, and Utilities.EliminaTodosLosFichero walks a fresh manager's list to delete every
 * downloaded tale. The list field is per instance, so separate managers share no state.
 */
package com.dorlanor.audiolibrosgrimm;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Catalog of the tales offered for streaming and download. Each entry is a HashMap with three
 * keys: "songTitle" holds the localized display title, "songPath" the remote MP3 URL, and
 * "songName" the file name of the local copy under DorlaNor.
 */
public class SongsManager {
	// Lista de audios
	private ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
	
	// Constructor
	public SongsManager(){
		
	}
	
	/**
	 * Function que crea la lista de audios para reproducir en streaming.
	 * */
	public ArrayList<HashMap<String, String>> ObtieneListaCancionesStreaming(Context pContext){

		// Blancanieves.
		HashMap<String, String> song = new HashMap<String, String>();
		// getString looks up the title in the string resources for the locale active at call time,
		// so titles follow the language in use when the list is built. A null pContext makes this
		// first call throw NullPointerException before any entry is added.
		song.put("songTitle", pContext.getString(R.string.audio_blancanieves));
		// songPath is the full address the tale is fetched from. The file name at its end need not
		// match songName (here it carries an extra prefix), so neither value can be derived from
		// the other and each entry must hold both.
		song.put("songPath", "http://www.archive.org/download/alhg-b/Albalearning-Blancanieves_grimm.mp3");
		// songName must stay unique across the catalog, because Utilities resolves it to a single
		// file under the DorlaNor folder. Two entries sharing a name would share one local file,
		// and deleting either would remove the other's download. It ends in .mp3, so
		// FileExtensionFilter accepts it.
		song.put("songName", "Blancanieves_grimm.mp3");
		// add appends to the shared field rather than to a local list, so on the first call on a
		// new instance this entry lands at index 0.
		songsList.add(song);

		// El flautista de Hamelin.
		HashMap<String, String> song1 = new HashMap<String, String>();
		song1.put("songTitle", pContext.getString(R.string.audio_ElflautistadeHamelin));
		song1.put("songPath", "http://ia600408.us.archive.org/9/items/alhgefdh/albalearning-elflautista_grimm.mp3");
		song1.put("songName", "elflautista_grimm.mp3");
		songsList.add(song1);

		// Hansel y Gretel.
		HashMap<String, String> song2 = new HashMap<String, String>();
		song2.put("songTitle", pContext.getString(R.string.audio_HanselyGretel));
		// Here the local name drops a trailing part of the remote file name, another case where
		// songName is chosen independently of songPath.
		song2.put("songPath", "http://www.archive.org/download/alhggh/albalearning-hanselygrettel_grimm-voz15.mp3");
		song2.put("songName", "hanselygrettel_grimm.mp3");
		songsList.add(song2);

		// La Bella durmiente del bosque.
		HashMap<String, String> song3 = new HashMap<String, String>();
		song3.put("songTitle", pContext.getString(R.string.audio_Labelladurmientedelbosque));
		song3.put("songPath", "http://www.archive.org/download/alhglbddb/albalearning-labelladurmiente_grimm.mp3");
		song3.put("songName", "labelladurmiente_grimm.mp3");
		songsList.add(song3);

		// El labrador y el diablo.
		HashMap<String, String> song4 = new HashMap<String, String>();
		// This songPath shares its archive item folder with several later entries. Each entry
		// still names its own remote file and its own songName, so entries do not depend on each
		// other.
		song4.put("songTitle", pContext.getString(R.string.audio_Ellabradoryeldiablo));
		song4.put("songPath", "http://www.archive.org/download/alhgefj/albalearning-ellabrador_grimm.mp3");
		song4.put("songName", "ellabrador_grimm.mp3");
		songsList.add(song4);

		// Dios te socorra.
		HashMap<String, String> song5 = new HashMap<String, String>();
		song5.put("songTitle", pContext.getString(R.string.audio_Diostesocorra));
		song5.put("songPath", "http://www.archive.org/download/grimm-1/diostesocorra_grimm.mp3");
		song5.put("songName", "diostesocorra_grimm.mp3");
		songsList.add(song5);

		// El abuelo y el nieto.
		HashMap<String, String> song6 = new HashMap<String, String>();
		song6.put("songTitle", pContext.getString(R.string.audio_Elabueloyelnieto));
		// Entries use several host name forms for the same archive. Each songPath is stored whole,
		// and nothing in this class normalizes or compares hosts.
		song6.put("songPath", "http://ia700302.us.archive.org/9/items/grimm-1/elabueloyelnieto_grimm.mp3");
		song6.put("songName", "elabueloyelnieto_grimm.mp3");
		songsList.add(song6);

		// El cuento de los despropositos.
		HashMap<String, String> song7 = new HashMap<String, String>();
		song7.put("songTitle", pContext.getString(R.string.audio_Elcuentodelosdespropositos));
		song7.put("songPath", "http://ia600503.us.archive.org/0/items/alhgcdld/albalearning-despropositos_grimm.mp3");
		song7.put("songName", "despropositos_grimm.mp3");
		songsList.add(song7);

		// El dinero llovido del cielo.
		HashMap<String, String> song8 = new HashMap<String, String>();
		song8.put("songTitle", pContext.getString(R.string.audio_Eldinerollovidodelcielo));
		song8.put("songPath", "http://ia700302.us.archive.org/9/items/grimm-1/eldinerollovido_grimm.mp3");
		song8.put("songName", "eldinerollovido_grimm.mp3");
		songsList.add(song8);

		// El fornido Juan.
		HashMap<String, String> song9 = new HashMap<String, String>();
		song9.put("songTitle", pContext.getString(R.string.audio_ElfornidoJuan));
		song9.put("songPath", "http://ia600507.us.archive.org/3/items/alhgefj/albalearning-elfornidojuan_grimm.mp3");
		song9.put("songName", "elfornidojuan_grimm.mp3");
		songsList.add(song9);

		// El hijo ingrato.
		HashMap<String, String> song10 = new HashMap<String, String>();
		song10.put("songTitle", pContext.getString(R.string.audio_Elhijoingrato));
		song10.put("songPath", "http://ia700302.us.archive.org/9/items/grimm-1/elhijoingrato_grimm.mp3");
		song10.put("songName", "elhijoingrato_grimm.mp3");
		songsList.add(song10);

		// El hombrecillo rejuvenecido.
		HashMap<String, String> song11 = new HashMap<String, String>();
		song11.put("songTitle", pContext.getString(R.string.audio_Elhombrecillorejuvenecido));
		song11.put("songPath", "http://ia600507.us.archive.org/3/items/alhgefj/albalearning-elhombrecillo_grimm.mp3");
		song11.put("songName", "elhombrecillo_grimm.mp3");
		songsList.add(song11);

		// Elisa la flaca.
		HashMap<String, String> song12 = new HashMap<String, String>();
		song12.put("songTitle", pContext.getString(R.string.audio_Elisalaflaca));
		song12.put("songPath", "http://ia600507.us.archive.org/3/items/alhgefj/albalearning-elisa_grimm.mp3");
		song12.put("songName", "elisa_grimm.mp3");
		songsList.add(song12);

		// El piojito y la pulguita.
		HashMap<String, String> song13 = new HashMap<String, String>();
		song13.put("songTitle", pContext.getString(R.string.audio_Elpiojitoylapulguita));
		song13.put("songPath", "http://ia700302.us.archive.org/9/items/grimm-1/elpiojito_grimm.mp3");
		song13.put("songName", "elpiojito_grimm.mp3");
		songsList.add(song13);

		// El ratoncillo, el pajarillo y la salchicha.
		HashMap<String, String> song14 = new HashMap<String, String>();
		song14.put("songTitle", pContext.getString(R.string.audio_Elratoncilloelpajarilloylasalchicha));
		song14.put("songPath", "http://ia600507.us.archive.org/3/items/alhgefj/albalearning-elratoncillo_grimm.mp3");
		song14.put("songName", "elratoncillo_grimm.mp3");
		songsList.add(song14);

		// Enrique el holgazan.
		HashMap<String, String> song15 = new HashMap<String, String>();
		song15.put("songTitle", pContext.getString(R.string.audio_Enriqueelholgazan));
		song15.put("songPath", "http://www.archive.org/download/alhg05/albalearning-enrique_grimm.mp3");
		song15.put("songName", "enrique_grimm.mp3");
		songsList.add(song15);

		// Hay que compartir las tristezas y las alegrias.
		HashMap<String, String> song16 = new HashMap<String, String>();
		song16.put("songTitle", pContext.getString(R.string.audio_Hayquecompartirlastristezasylasalegrias));
		song16.put("songPath", "http://www.archive.org/download/alhg05/albalearning-hayquecompartir_grimm.mp3");
		song16.put("songName", "hayquecompartir_grimm.mp3");
		songsList.add(song16);

		// La abeja reina.
		HashMap<String, String> song17 = new HashMap<String, String>();
		song17.put("songTitle", pContext.getString(R.string.audio_Laabejareina));
		song17.put("songPath", "http://www.archive.org/download/grimm-1/laabejareina_grimm.mp3");
		song17.put("songName", "laabejareina_grimm.mp3");
		songsList.add(song17);

		// La brizna de paja, la brasa y la judia verde.
		HashMap<String, String> song18 = new HashMap<String, String>();
		song18.put("songTitle", pContext.getString(R.string.audio_Labriznadepajalabrasaylajudiaverde));
		song18.put("songPath", "http://www.archive.org/download/alhglb/albalearning-labrizna_grimm.mp3");
		song18.put("songName", "labrizna_grimm.mp3");
		songsList.add(song18);

		// La dama duende.
		HashMap<String, String> song19 = new HashMap<String, String>();
		song19.put("songTitle", pContext.getString(R.string.audio_Ladamaduende));
		song19.put("songPath", "http://www.archive.org/download/alhg05/albalearning-ladamaduende_grimm.mp3");
		song19.put("songName", "ladamaduende_grimm.mp3");
		songsList.add(song19);

		// La espiga de trigo.
		HashMap<String, String> song20 = new HashMap<String, String>();
		song20.put("songTitle", pContext.getString(R.string.audio_Laespigadetrigo));
		song20.put("songPath", "http://www.archive.org/download/alhg05/albalearning-laespiga_grimm.mp3");
		song20.put("songName", "laespiga_grimm.mp3");
		songsList.add(song20);

		// La luna.
		HashMap<String, String> song21 = new HashMap<String, String>();
		song21.put("songTitle", pContext.getString(R.string.audio_Laluna));
		song21.put("songPath", "http://www.archive.org/download/alhgll/albalearning-laluna-grimm.mp3");
		// The remote name uses hyphens where songName uses an underscore, so the local file is
		// looked up only by the underscore form.
		song21.put("songName", "laluna_grimm.mp3");
		songsList.add(song21);
		
		// La llave de oro.
		HashMap<String, String> song22 = new HashMap<String, String>();
		song22.put("songTitle", pContext.getString(R.string.audio_Lallavedeoro));
		song22.put("songPath", "http://www.archive.org/download/alhg05/albalearning-lallave_grimm.mp3");
		song22.put("songName", "lallave_grimm.mp3");
		songsList.add(song22);

		// La madre vieja.
		HashMap<String, String> song23 = new HashMap<String, String>();
		song23.put("songTitle", pContext.getString(R.string.audio_Lamadrevieja));
		song23.put("songPath", "http://www.archive.org/download/grimm-1/lamadrevieja_grimm.mp3");
		song23.put("songName", "lamadrevieja_grimm.mp3");
		songsList.add(song23);

		// La oca de oro.
		HashMap<String, String> song24 = new HashMap<String, String>();
		song24.put("songTitle", pContext.getString(R.string.audio_Laocadeoro));
		song24.put("songPath", "http://www.archive.org/download/alhglodo/albalearning-laocadeoro-grimm.mp3");
		song24.put("songName", "laocadeoro_grimm.mp3");
		songsList.add(song24);

		// La Picara Cocinera.
		HashMap<String, String> song25 = new HashMap<String, String>();
		song25.put("songTitle", pContext.getString(R.string.audio_Lapicaracocinera));
		song25.put("songPath", "http://www.archive.org/download/alhglpc/albalearning-lapicaracocinera-grimm.mp3");
		song25.put("songName", "lapicaracocinera_grimm.mp3");
		songsList.add(song25);

		// La pobreza y la humildad llevan al cielo.
		HashMap<String, String> song26 = new HashMap<String, String>();
		song26.put("songTitle", pContext.getString(R.string.audio_Lapobrezaylahumildadllevanalcielo));
		song26.put("songPath", "http://www.archive.org/download/alhglpylhlac/albalearning-lapobreza-grimm.mp3");
		song26.put("songName", "lapobreza_grimm.mp3");
		songsList.add(song26);

		// La rosa.
		HashMap<String, String> song27 = new HashMap<String, String>();
		song27.put("songTitle", pContext.getString(R.string.audio_Larosa));
		song27.put("songPath", "http://www.archive.org/download/alhglr/albalearning-larosa_grimm.mp3");
		song27.put("songName", "larosa_grimm.mp3");
		songsList.add(song27);

		// La vieja pordiosera.
		HashMap<String, String> song28 = new HashMap<String, String>();
		song28.put("songTitle", pContext.getString(R.string.audio_Laviejapordiosera));
		song28.put("songPath", "http://www.archive.org/download/alhglvp/albalearning-lavieja_grimm.mp3");
		song28.put("songName", "lavieja_grimm.mp3");
		songsList.add(song28);

		// La viga.
		HashMap<String, String> song29 = new HashMap<String, String>();
		song29.put("songTitle", pContext.getString(R.string.audio_Laviga));
		song29.put("songPath", "http://www.archive.org/download/alhglv/albalearning-laviga_grimm.mp3");
		song29.put("songName", "laviga_grimm.mp3");
		songsList.add(song29);

		// Las bodas celestiales.
		HashMap<String, String> song30 = new HashMap<String, String>();
		song30.put("songTitle", pContext.getString(R.string.audio_Lasbodascelestiales));
		song30.put("songPath", "http://www.archive.org/download/alhglbc/albalearning-lasbodas_grimm.mp3");
		song30.put("songName", "lasbodas_grimm.mp3");
		songsList.add(song30);

		// Las tres hilanderas.
		HashMap<String, String> song31 = new HashMap<String, String>();
		song31.put("songTitle", pContext.getString(R.string.audio_Lastreshilanderas));
		song31.put("songPath", "http://www.archive.org/download/alhglth/albalearning-lastreshilanderas-grimm.mp3");
		song31.put("songName", "lastreshilanderas_grimm.mp3");
		songsList.add(song31);

		// Los ducados caidos del cielo.
		HashMap<String, String> song32 = new HashMap<String, String>();
		song32.put("songTitle", pContext.getString(R.string.audio_Losducadoscaidosdelcielo));
		song32.put("songPath", "http://www.archive.org/download/alhgldcdc/albalearning-losducados_grimm.mp3");
		song32.put("songName", "losducados_grimm.mp3");
		songsList.add(song32);

		// Los elfos y el zapatero.
		HashMap<String, String> song33 = new HashMap<String, String>();
		song33.put("songTitle", pContext.getString(R.string.audio_Loselfosyelzapatero));
		song33.put("songPath", "http://www.archive.org/download/alhgeyz/albalearning-elfoszapatero_grimm.mp3");
		song33.put("songName", "elfoszapatero_grimm.mp3");
		songsList.add(song33);

		// Los huespedes inoportunos.
		HashMap<String, String> song34 = new HashMap<String, String>();
		song34.put("songTitle", pContext.getString(R.string.audio_Loshuespedesinoportunos));
		// This is the only entry whose songPath uses https; all the others use plain http. Each
		// address is kept exactly as written.
		song34.put("songPath", "https://archive.org/download/alhghi/albalearning-huespedes_grimm.mp3");
		song34.put("songName", "huespedes_grimm.mp3");
		songsList.add(song34);

		// Los mensajeros de la muerte.
		HashMap<String, String> song35 = new HashMap<String, String>();
		song35.put("songTitle", pContext.getString(R.string.audio_Losmensajerosdelamuerte));
		song35.put("songPath", "http://www.archive.org/download/alhglmdlm/albalearning-losmensajeros_grimm.mp3");
		song35.put("songName", "losmensajeros_grimm.mp3");
		songsList.add(song35);

		// Nuestro Senor y el ganado del diablo.
		HashMap<String, String> song36 = new HashMap<String, String>();
		song36.put("songTitle", pContext.getString(R.string.audio_NuestroSenoryelganadodeldiablo));
		song36.put("songPath", "http://www.archive.org/download/alhgns/albalearning-nuestro_grimm.mp3");
		song36.put("songName", "nuestro_grimm.mp3");
		songsList.add(song36);

		// Piel de Oso.
		HashMap<String, String> song37 = new HashMap<String, String>();
		song37.put("songTitle", pContext.getString(R.string.audio_Pieldeoso));
		song37.put("songPath", "http://www.archive.org/download/alhgpo/albalearning-pieldeoso_grimm.mp3");
		song37.put("songName", "pieldeoso_grimm.mp3");
		// Last of the 38 entries, at index 37 after a first call. A tale appended after this block
		// gets the next index without moving earlier ones, while one inserted mid-list shifts
		// every later index.
		songsList.add(song37);
		
		// Returns the field itself rather than a new list, so changes the caller makes to it reach
		// this manager. Calling the method twice on one instance appends the 38 entries again: the
		// size becomes 76 and index 38 holds the first tale once more.
		// Utilities.EliminaTodosLosFichero builds a new SongsManager on each call, so it sees
		// exactly 38 entries.
		return songsList;
	}
	

	/**
	 * Class to filter files which are having .mp3 extension
	 * */
	class FileExtensionFilter implements FilenameFilter {
		/**
		 * Overrides FilenameFilter.accept, which File.list and File.listFiles call once per
		 * directory entry. dir is ignored, and only the name decides the result.
		 */
		@Override
		public boolean accept(File dir, String name) {
			// Matches only the two exact-case suffixes: "tale.mp3" and "TALE.MP3" pass, while
			// "tale.Mp3" and "tale.mp3.part" fail. A name that is just ".mp3" also passes, and a
			// null name would throw NullPointerException.
			return (name.endsWith(".mp3") || name.endsWith(".MP3"));
		}
	}
}
