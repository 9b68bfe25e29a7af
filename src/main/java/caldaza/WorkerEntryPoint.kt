package caldaza

/** What a worker is given to reach the app graph; the worker factory passes the worker graph. */
interface WorkerEntryPoint
